// Stand-in for the document store's parse context: collects the parsed field paths.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.mutation.FieldTransform;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ParseAccumulator {
    /** Paths of the parsed fields. */
    public final Set<FieldPath> fieldMask = new LinkedHashSet<>();
    /** Field transforms (none are made here). */
    public final List<FieldTransform> fieldTransforms = new ArrayList<>();

    /**
     * The source is ignored; Firestore uses it to choose parsing rules.
     */
    public ParseAccumulator(UserDataSource source) {
    }

    /** The context handed to the data reader. */
    public ParseAccumulator rootContext() {
        return this;
    }
}
