// Stand-in for Firestore's argument checks.
package com.google.firebase.firestore.util;

public class Preconditions {
    public static <T> T checkNotNull(T obj, Object message) {
        if (obj == null) throw new NullPointerException(String.valueOf(message));
        return obj;
    }
}
