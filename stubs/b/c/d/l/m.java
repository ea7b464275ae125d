// Stand-in for the document store's multi-database component: one store client per name.
package b.c.d.l;

import b.c.d.c_2;

import java.util.HashMap;
import java.util.Map;

public class m {
    private final c_2 app;
    private final Map<String, j> clients = new HashMap<>();

    public m(c_2 app) {
        this.app = app;
    }

    /** The store client of the given database name, made once. */
    public j a(String name) {
        return clients.computeIfAbsent(name, key -> new j(app));
    }
}
