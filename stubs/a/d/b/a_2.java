// Stand-in for the game engine's static holder of the running app's parts.
package a.d.b;

import android.util.Log;

public class a_2 {
    public static b.b.a.a_2 e;
    public static b.b.a.m.a.l f;
    public static b.b.a.m.a.f g_3;
    public static b.b.a.m.a.m h;
    public static b.b.a.m.a.i i;

    /** Logs an error. */
    public static void e(String message, Throwable exception) {
        Log.e("App", message, exception);
    }
}
