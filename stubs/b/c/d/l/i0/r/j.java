// Stand-in for the document store's patch mutation: writes only the masked fields.
package b.c.d.l.i0.r;

import b.c.d.l.i0.g;

import java.util.LinkedHashMap;
import java.util.Map;

public class j extends Mutation {
    private final b.c.d.l.i0.m value;
    private final c_2 mask;
    private final k precondition;

    public j(g key, b.c.d.l.i0.m value, c_2 mask, k precondition) {
        super(key);
        this.value = value;
        this.mask = mask;
        this.precondition = precondition;
    }

    @Override
    public void apply(Map<g, Map<String, Object>> documents) {
        Map<String, Object> document = documents.get(key);
        if (document == null) {
            if (precondition.mustExist) throw new IllegalStateException("No document to update: " + key.id());
            document = new LinkedHashMap<>();
            documents.put(key, document);
        }
        // A masked field missing from the value is removed.
        for (b.c.d.l.i0.j field : mask.a) {
            if (value.fields().containsKey(field.j())) document.put(field.j(), value.fields().get(field.j()));
            else document.remove(field.j());
        }
    }
}
