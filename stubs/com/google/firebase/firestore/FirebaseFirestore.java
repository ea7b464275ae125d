// Stand-in for the document store client: a small working replacement keeping documents in memory.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.core.FirestoreClient;

public class FirebaseFirestore {
    /** Parses user data. */
    public final UserDataReader userDataReader = new UserDataReader();
    /** The client holding the documents and the write queue. */
    public final FirestoreClient client;
    /** When set, queries complete unsuccessfully with an empty result. */
    public boolean offline;

    FirebaseFirestore(FirebaseApp app) {
        // Documents live only in memory here; nothing is persisted or synced, unlike Firestore.
        client = new FirestoreClient(app);
    }

    /** A reference to the named collection. */
    public CollectionReference collection(String collection) {
        return new CollectionReference(this, collection);
    }
}
