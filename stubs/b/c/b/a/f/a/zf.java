// Stand-in for the ads SDK's rewarded video ad: a plain stand-in, nothing is fetched.
package b.c.b.a.f.a;

import android.os.Handler;
import android.os.Looper;

import b.c.b.a.a.d_2;
import b.c.b.a.a.y.b_2;
import b.c.b.a.a.y.c_2;

public class zf implements b_2 {
    /** New: when a test sets it, loads fail (the listener's c(3)). */
    public static boolean failLoads;
    private c_2 listener;
    private boolean loaded;

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** Load: completes later on the main looper. */
    public void a(String unitId, d_2.Form request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                listener.c(3);
            } else {
                loaded = true;
                listener.B();
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    /** Show when loaded: later on the main looper it opens, rewards and closes. */
    public void b() {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.h0();
            listener.a(new wf());
            listener.Y();
        });
    }
}
