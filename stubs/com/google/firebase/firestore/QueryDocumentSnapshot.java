// Stand-in for the document store's query document snapshot.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(Map<String, Object> fields) {
        super(fields);
    }
}
