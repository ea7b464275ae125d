// Stand-in for the document store's document snapshot.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> fields;

    DocumentSnapshot(Map<String, Object> fields) {
        this.fields = fields;
    }

    /** The stored value of the field (Long for whole numbers), or null. */
    public Object get(String field) {
        // No dotted-path lookup, unlike Firestore.
        return fields.get(field);
    }
}
