// Stand-in for the document store's collection reference: a query over the whole collection.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DocumentKey;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore store, String collection) {
        super(store, collection);
    }

    /** The document with the given id in this collection. */
    public DocumentReference document(String id) {
        // Unlike Firestore, any id is accepted here, null included.
        return new DocumentReference(store, new DocumentKey(collection, id));
    }
}
