// Stand-in for the document store's field transform (none are made here).
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.FieldPath;

public class FieldTransform {
    /** The transformed field. */
    public final FieldPath fieldPath;

    public FieldTransform(FieldPath field) {
        fieldPath = field;
    }
}
