// Stand-in for the document store's patch mutation: writes only the masked fields.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;

import java.util.LinkedHashMap;
import java.util.Map;

public class PatchMutation extends Mutation {
    private final ObjectValue value;
    private final FieldMask mask;
    private final Precondition precondition;

    public PatchMutation(DocumentKey key, ObjectValue value, FieldMask mask, Precondition precondition) {
        super(key);
        this.value = value;
        this.mask = mask;
        this.precondition = precondition;
    }

    @Override
    public void apply(Map<DocumentKey, Map<String, Object>> documents) {
        Map<String, Object> document = documents.get(key);
        if (document == null) {
            if (precondition.mustExist) throw new IllegalStateException("No document to update: " + key.id());
            document = new LinkedHashMap<>();
            documents.put(key, document);
        }
        // A masked field missing from the value is removed.
        for (FieldPath field : mask.mask) {
            // A dotted path is treated as one top-level key here, while Firestore writes the
            // nested field.
            if (value.fields().containsKey(field.canonicalString())) document.put(field.canonicalString(), value.fields().get(field.canonicalString()));
            else document.remove(field.canonicalString());
        }
    }
}
