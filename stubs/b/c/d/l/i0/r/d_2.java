// Stand-in for the document store's field transform (none are made here).
package b.c.d.l.i0.r;

import b.c.d.l.i0.j;

public class d_2 {
    /** The transformed field. */
    public final j a;

    public d_2(j field) {
        a = field;
    }
}
