// Stand-in for the document store's set mutation: replaces the whole document.
package b.c.d.l.i0.r;

import b.c.d.l.i0.g;

import java.util.LinkedHashMap;
import java.util.Map;

public class m extends Mutation {
    private final b.c.d.l.i0.m value;

    public m(g key, b.c.d.l.i0.m value, k precondition) {
        super(key);
        this.value = value;
    }

    @Override
    public void apply(Map<g, Map<String, Object>> documents) {
        documents.put(key, new LinkedHashMap<>(value.fields()));
    }
}
