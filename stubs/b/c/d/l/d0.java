// Stand-in for the document store's user data reader: turns a field map into a stored value.
package b.c.d.l;

import java.util.LinkedHashMap;
import java.util.Map;

public class d0 {
    /** Parses a field map; each top-level field's path goes into the context's b_4. */
    public b.c.d.l.i0.m a(Object data, b.c.d.l.g0.i0 context) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
            String name = (String) entry.getKey();
            fields.put(name, convert(entry.getValue()));
            context.b_4.add(new b.c.d.l.i0.j(name));
        }
        return new b.c.d.l.i0.m(fields);
    }

    /** Whole numbers are kept as Long. */
    static Object convert(Object value) {
        boolean small = value instanceof Integer || value instanceof Short || value instanceof Byte;
        return small ? Long.valueOf(((Number) value).longValue()) : value;
    }
}
