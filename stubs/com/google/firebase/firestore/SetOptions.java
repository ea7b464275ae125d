// Stand-in for the document store's set options.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.mutation.FieldMask;

public class SetOptions {
    /** Overwrite the whole document. */
    public static final SetOptions OVERWRITE = new SetOptions(false, null);

    /** Merge. */
    public final boolean merge;
    /** Merge field mask, or null. */
    public final FieldMask fieldMask;

    private SetOptions(boolean merge, FieldMask mask) {
        this.merge = merge;
        fieldMask = mask;
    }
}
