// Stand-in for the document store's document reference: a small working replacement.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.WriteMutationsTask;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.model.mutation.Precondition;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class DocumentReference {
    /** The document key (collection and id). */
    public final DocumentKey key;
    /** The store client. */
    public final FirebaseFirestore firestore;

    DocumentReference(FirebaseFirestore store, DocumentKey key) {
        this.key = key;
        firestore = store;
    }

    /** Updates one field through the client's queue; the task fails when the document does not exist. */
    public Task<Void> update(String field, Object value) {
        firestore.client.verifyNotTerminated();
        ObjectValue data = new ObjectValue(Collections.singletonMap(field, UserDataReader.convert(value)));
        // A dotted field name stays one top-level key here, while Firestore reads it as a nested
        // path.
        FieldMask mask = new FieldMask(Set.of(new FieldPath(field)));
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // A missing document fails with IllegalStateException here, not Firestore's NOT_FOUND
        // FirebaseFirestoreException.
        firestore.client.asyncQueue.enqueueAndForget(new WriteMutationsTask(firestore.client, List.of(new PatchMutation(key, data, mask, Precondition.exists)), source));
        return source.task;
    }
}
