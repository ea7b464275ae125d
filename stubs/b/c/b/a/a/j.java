// Stand-in for the ads SDK's interstitial ad: a plain stand-in, nothing is fetched.
package b.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.c.b.a.f.a.ve2;

public class j {
    /** Ad state: its field e is set when a load succeeds. */
    public final ve2 a_5 = new ve2();
    private b_2 listener;

    public j(Context context) {
    }

    /** Unit id (unused: nothing is fetched). */
    public void a(String unitId) {
    }

    /** Load: completes later on the main looper. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> a_5.e = new ve2.LoadedAd());
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Show when loaded: the ad is used up and the listener hears the close later on the main looper. */
    public void a() {
        if (a_5.e == null || !a_5.e.d0()) return;
        a_5.e.shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.a();
        });
    }
}
