// Stand-in for the document store's write: applies mutations in order and completes the task.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.model.mutation.Mutation;

import java.util.List;

public class WriteMutationsTask implements Runnable {
    private final FirestoreClient client;
    private final List<? extends Mutation> mutations;
    private final TaskCompletionSource<Void> source;

    public WriteMutationsTask(FirestoreClient client, List<? extends Mutation> mutations, TaskCompletionSource<Void> source) {
        this.client = client;
        this.mutations = mutations;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            // Mutations before a failing one stay applied, unlike Firestore's atomic writes.
            for (Mutation mutation : mutations) mutation.apply(client.documents);
            source.complete(null, null);
        } catch (RuntimeException failure) {
            source.complete(null, failure);
        }
    }
}
