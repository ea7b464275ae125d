// Stand-in for the document store's parsed set data.
package b.c.d.l.g0;

import b.c.d.l.i0.m;
import b.c.d.l.i0.r.c_2;
import b.c.d.l.i0.r.d_2;

import java.util.List;

public class k0 {
    public final m a;
    /** Field mask, or null for a whole-document set. */
    public final c_2 b;
    public final List<d_2> c;

    public k0(m value, c_2 mask, List<d_2> transforms) {
        a = value;
        b = mask;
        c = transforms;
    }
}
