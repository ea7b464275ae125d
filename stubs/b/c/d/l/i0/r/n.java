// Stand-in for the document store's transform mutation (no transforms are made, nothing to apply).
package b.c.d.l.i0.r;

import b.c.d.l.i0.g;

import java.util.List;
import java.util.Map;

public class n extends Mutation {
    public n(g key, List<d_2> transforms) {
        super(key);
    }

    @Override
    public void apply(Map<g, Map<String, Object>> documents) {
    }
}
