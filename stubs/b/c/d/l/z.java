// Stand-in for the document store's set options.
package b.c.d.l;

import b.c.d.l.i0.r.c_2;

public class z {
    /** Overwrite the whole document. */
    public static final z c = new z(false, null);

    /** Merge. */
    public final boolean a;
    /** Merge field mask, or null. */
    public final c_2 b_4;

    private z(boolean merge, c_2 mask) {
        a = merge;
        b_4 = mask;
    }
}
