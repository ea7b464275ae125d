// Stand-in for the document store's field path (dotted text).
package com.google.firebase.firestore.model;

public record FieldPath(String path) {
    /** True when this path is a prefix of, or equal to, the other. */
    public boolean isPrefixOf(FieldPath other) {
        return other.path.equals(path) || other.path.startsWith(path + ".");
    }

    /** The dotted text. */
    public String canonicalString() {
        // No backtick escaping, unlike Firestore.
        return path;
    }
}
