// Stand-in for the ads SDK's entry point.
package b.c.b.a.f.a;

import android.content.Context;

import b.c.b.a.a.u.c_2;
import b.c.b.a.a.y.b_2;

public class ue2 {
    private static final ue2 INSTANCE = new ue2();

    public static ue2 b() {
        return INSTANCE;
    }

    /** Initialize: nothing to do. */
    public void a(Context context, String appId, c_2 listener) {
    }

    /** A new rewarded video ad. */
    public b_2 a(Context context) {
        return new zf();
    }
}
