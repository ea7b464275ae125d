// Stand-in for the game engine's Android logger: writes to android.util.Log.
package b.b.a.m.a;

import android.util.Log;

public class e_2 {
    public void error(String tag, String message, Throwable exception) {
        Log.e(tag, message, exception);
    }
}
