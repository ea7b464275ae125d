// Stand-in for the document store's client: a small working replacement holding the documents.
package com.google.firebase.firestore.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.model.DocumentKey;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirestoreClient {
    /** The write queue. */
    public final Queue asyncQueue = new Queue();
    /** The store: document key to field map. */
    public final Map<DocumentKey, Map<String, Object>> documents = new LinkedHashMap<>();
    private final FirebaseApp app;

    public FirestoreClient(FirebaseApp app) {
        this.app = app;
    }

    /** Throws IllegalStateException once the client is terminated (its app deleted). */
    public void verifyNotTerminated() {
        app.checkNotDeleted();
    }

    public static class Queue {
        private final Handler handler = new Handler(Looper.getMainLooper());

        /** Runs the task later on the main looper. */
        public void enqueueAndForget(Runnable task) {
            // Runs on the main looper here; Firestore's queue runs tasks on its own background
            // thread.
            handler.post(task);
        }
    }
}
