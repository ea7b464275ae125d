// Stand-in for the store SDK's app object: a small working replacement (one default app per process).
package com.google.firebase;

import android.content.Context;
import com.google.firebase.firestore.FirestoreMultiDbComponent;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    /** The app's components. */
    public final Components components = new Components();
    private boolean deleted;

    /** The default app, or null when none is initialized. */
    public static FirebaseApp getInstance() {
        // Null here when uninitialized; the real getInstance() throws IllegalStateException.
        return defaultApp;
    }

    /** Makes a new default app with a fresh, empty store, as a process start does. */
    public static FirebaseApp initializeApp(Context context) {
        // Replaces any existing default; the real call returns the existing default app instead.
        defaultApp = new FirebaseApp();
        return defaultApp;
    }

    /** Marks the app deleted; getInstance() returns null again. */
    public void delete() {
        deleted = true;
        if (defaultApp == this) defaultApp = null;
    }

    /** Throws once the app is deleted. */
    public void checkNotDeleted() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }

    public class Components {
        private final FirestoreMultiDbComponent store = new FirestoreMultiDbComponent(FirebaseApp.this);

        /** The app's component of the given type (only the store component), or null. */
        public <T> T get(Class<T> type) {
            return type == FirestoreMultiDbComponent.class ? type.cast(store) : null;
        }
    }
}
