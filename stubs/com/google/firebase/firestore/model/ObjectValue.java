// Stand-in for the document store's object value: the parsed field map.
package com.google.firebase.firestore.model;

import java.util.Map;

public record ObjectValue(Map<String, Object> fields) {
}
