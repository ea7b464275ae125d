// Stand-in for the document store's document reference: a small working replacement.
package b.c.d.l;

import b.c.b.a.k.h;
import b.c.d.l.i0.r.k;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class d_2 {
    /** The document key (collection and id). */
    public final b.c.d.l.i0.g a;
    /** The store client. */
    public final j b_4;

    d_2(j store, b.c.d.l.i0.g key) {
        a = key;
        b_4 = store;
    }

    /** Updates one field through the client's queue; the task fails when the document does not exist. */
    public b.c.b.a.k.g<Void> a(String field, Object value) {
        b_4.h.a();
        b.c.d.l.i0.m data = new b.c.d.l.i0.m(Collections.singletonMap(field, d0.convert(value)));
        b.c.d.l.i0.r.c_2 mask = new b.c.d.l.i0.r.c_2(Set.of(new b.c.d.l.i0.j(field)));
        h<Void> source = new h<>();
        b_4.h.c.a(new b.c.d.l.g0.m(b_4.h, List.of(new b.c.d.l.i0.r.j(a, data, mask, k.exists)), source));
        return source.a;
    }
}
