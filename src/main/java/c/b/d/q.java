package c.b.d;

import b.c.b.a.f.a.d62;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class q {
    public static q a(List list) {
        // At most 32 entries are allowed; a list of 33 throws IllegalStateException.
        if (!(list.size() <= 32)) {
            throw new IllegalStateException("Invalid size");
        }
        // The wrapper rejects changes made through it.
        return new c_2(Collections.unmodifiableList(list));
    }

    public static final class b_2 {
        public static final q c_4 = q.a(Collections.emptyList());
        public ArrayList<Object> b_4;
        public final q a;

        public b_2(q parent) {
            d62.c(parent, "parent");
            this.a = parent;
            this.b_4 = null;
        }
    }
}
