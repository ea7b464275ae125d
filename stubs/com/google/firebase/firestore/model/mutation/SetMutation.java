// Stand-in for the document store's set mutation: replaces the whole document.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ObjectValue;

import java.util.LinkedHashMap;
import java.util.Map;

public class SetMutation extends Mutation {
    private final ObjectValue value;

    public SetMutation(DocumentKey key, ObjectValue value, Precondition precondition) {
        super(key);
        // The precondition is ignored here; Firestore applies it.
        this.value = value;
    }

    @Override
    public void apply(Map<DocumentKey, Map<String, Object>> documents) {
        documents.put(key, new LinkedHashMap<>(value.fields()));
    }
}
