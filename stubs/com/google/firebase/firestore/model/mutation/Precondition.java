// Stand-in for the document store's write precondition.
package com.google.firebase.firestore.model.mutation;

public class Precondition {
    /** No precondition. */
    public static final Precondition NONE = new Precondition(false);
    /** The document must exist (an update). */
    public static final Precondition exists = new Precondition(true);

    final boolean mustExist;

    private Precondition(boolean mustExist) {
        this.mustExist = mustExist;
    }
}
