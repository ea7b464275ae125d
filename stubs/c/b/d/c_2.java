// Stand-in for the tracing library's list-backed attribute list that q.a makes.
package c.b.d;

import java.util.List;

public final class c_2 extends q {
    private final List entries;

    c_2(List entries) {
        this.entries = entries;
    }
}
