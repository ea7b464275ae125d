// Stand-in for the document store's parse context: collects the parsed field paths.
package b.c.d.l.g0;

import b.c.d.l.i0.j;
import b.c.d.l.i0.r.d_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class i0 {
    /** Paths of the parsed fields. */
    public final Set<j> b_4 = new LinkedHashSet<>();
    /** Field transforms (none are made here). */
    public final List<d_2> c = new ArrayList<>();

    public i0(l0 source) {
    }

    /** The context handed to the data reader. */
    public i0 a() {
        return this;
    }
}
