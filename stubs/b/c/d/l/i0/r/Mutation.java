// Stand-in for the document store's mutation base: a small working replacement.
package b.c.d.l.i0.r;

import b.c.d.l.i0.g;

import java.util.Map;

public abstract class Mutation {
    final g key;

    Mutation(g key) {
        this.key = key;
    }

    /** Applies this mutation to the documents (key to field map); throws when it cannot. */
    public abstract void apply(Map<g, Map<String, Object>> documents);
}
