package c.b.d.u;

import c.a.q;
import c.b.d.i;

public final class a_2 {
    /**
     * Key built once from the fixed name string.
     */
    @Deprecated
    public static final q.e_2<i> a = q.a("opencensus-trace-span-key");
}
