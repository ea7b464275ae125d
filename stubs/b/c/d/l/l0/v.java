// Stand-in for the document store's write listener: logs a failed write.
package b.c.d.l.l0;

import android.util.Log;

import b.c.b.a.k.c_2;

public class v {
    public static final c_2<Void> b_4 = task -> {
        if (!task.d()) Log.w("Firestore", "Write failed", task.exception());
    };
}
