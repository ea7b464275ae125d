// Stand-in for the document store's parsed set data.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.FieldTransform;

import java.util.List;

public class ParsedSetData {
    public final ObjectValue data;
    /** Field mask, or null for a whole-document set. */
    public final FieldMask fieldMask;
    public final List<FieldTransform> fieldTransforms;

    public ParsedSetData(ObjectValue value, FieldMask mask, List<FieldTransform> transforms) {
        data = value;
        fieldMask = mask;
        fieldTransforms = transforms;
    }
}
