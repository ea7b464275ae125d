// Stand-in for the document store's document key.
package com.google.firebase.firestore.model;

/**
 * Holds no nested paths, unlike Firestore.
 */
public record DocumentKey(String collection, String id) {
}
