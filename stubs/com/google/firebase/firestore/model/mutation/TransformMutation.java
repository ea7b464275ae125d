// Stand-in for the document store's transform mutation (no transforms are made, nothing to apply).
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.List;
import java.util.Map;

public class TransformMutation extends Mutation {
    public TransformMutation(DocumentKey key, List<FieldTransform> transforms) {
        super(key);
    }

    /**
     * Does nothing here; Firestore applies the field transforms.
     */
    @Override
    public void apply(Map<DocumentKey, Map<String, Object>> documents) {
    }
}
