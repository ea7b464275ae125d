// Stand-in for the store SDK's app object: a small working replacement (one default app per process).
package b.c.d;

import android.content.Context;

public class c_2 {
    private static c_2 defaultApp;

    /** The app's components. */
    public final Components d = new Components();
    private boolean deleted;

    /** The default app, or null when none is initialized. */
    public static c_2 e() {
        return defaultApp;
    }

    /** Makes a new default app with a fresh, empty store, as a process start does. */
    public static c_2 initialize(Context context) {
        defaultApp = new c_2();
        return defaultApp;
    }

    /** Marks the app deleted; e() returns null again. */
    public void delete() {
        deleted = true;
        if (defaultApp == this) defaultApp = null;
    }

    /** Throws once the app is deleted. */
    public void a() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }

    public class Components {
        private final b.c.d.l.m store = new b.c.d.l.m(c_2.this);

        /** The app's component of the given type (only the store component), or null. */
        public <T> T a(Class<T> type) {
            return type == b.c.d.l.m.class ? type.cast(store) : null;
        }
    }
}
