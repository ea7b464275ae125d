// Stand-in for the document store's multi-database component: one store client per name.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirestoreMultiDbComponent {
    private final FirebaseApp app;
    private final Map<String, FirebaseFirestore> clients = new HashMap<>();

    public FirestoreMultiDbComponent(FirebaseApp app) {
        this.app = app;
    }

    /** The store client of the given database name, made once. */
    public FirebaseFirestore get(String name) {
        // Unsynchronized here, whereas Firestore's method is synchronized.
        return clients.computeIfAbsent(name, key -> new FirebaseFirestore(app));
    }
}
