// Stand-in for the document store's document snapshot.
package b.c.d.l;

import java.util.Map;

public class e_2 {
    private final Map<String, Object> fields;

    e_2(Map<String, Object> fields) {
        this.fields = fields;
    }

    /** The stored value of the field (Long for whole numbers), or null. */
    public Object a(String field) {
        return fields.get(field);
    }
}
