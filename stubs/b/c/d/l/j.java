// Stand-in for the document store client: a small working replacement keeping documents in memory.
package b.c.d.l;

import b.c.d.c_2;
import b.c.d.l.g0.s;

public class j {
    /** Parses user data. */
    public final d0 f = new d0();
    /** The client holding the documents and the write queue. */
    public final s h;
    /** When set, queries complete unsuccessfully with an empty result. */
    public boolean offline;

    j(c_2 app) {
        h = new s(app);
    }

    /** A reference to the named collection. */
    public CollectionReference a(String collection) {
        return new CollectionReference(this, collection);
    }
}
