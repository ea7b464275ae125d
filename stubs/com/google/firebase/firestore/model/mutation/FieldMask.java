// Stand-in for the document store's field mask.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.FieldPath;

import java.util.Set;

public class FieldMask {
    public final Set<FieldPath> mask;

    public FieldMask(Set<FieldPath> fields) {
        mask = fields;
    }
}
