// Stand-in for the document store's parse source.
package com.google.firebase.firestore.core;

public enum UserDataSource {
    Set,
    /**
     * Firestore also has Update and Argument.
     */
    MergeSet
}
