// Stand-in for the document store's field mask.
package b.c.d.l.i0.r;

import b.c.d.l.i0.j;

import java.util.Set;

public class c_2 {
    public final Set<j> a;

    public c_2(Set<j> fields) {
        a = fields;
    }
}
