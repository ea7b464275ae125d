// Stand-in for the document store's user data reader: turns a field map into a stored value.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;
import com.google.firebase.firestore.core.ParseAccumulator;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;

public class UserDataReader {
    /** Parses a field map; each top-level field's path goes into the context's fieldMask. */
    public ObjectValue parseData(Object data, ParseAccumulator context) {
        Map<String, Object> fields = new LinkedHashMap<>();
        // Only maps are accepted here, unlike Firestore.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
            String name = (String) entry.getKey();
            fields.put(name, convert(entry.getValue()));
            context.fieldMask.add(new FieldPath(name));
        }
        return new ObjectValue(fields);
    }

    /** Whole numbers are kept as Long. */
    static Object convert(Object value) {
        boolean small = value instanceof Integer || value instanceof Short || value instanceof Byte;
        // Floats and nested values pass unchanged, whereas Firestore stores floats as doubles.
        return small ? Long.valueOf(((Number) value).longValue()) : value;
    }
}
