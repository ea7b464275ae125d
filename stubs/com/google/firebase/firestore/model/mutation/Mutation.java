// Stand-in for the document store's mutation base: a small working replacement.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.Map;

public abstract class Mutation {
    final DocumentKey key;

    Mutation(DocumentKey key) {
        this.key = key;
    }

    /** Applies this mutation to the documents (key to field map); throws when it cannot. */
    public abstract void apply(Map<DocumentKey, Map<String, Object>> documents);
}
