// Stand-in for the document store's query result.
package b.c.d.l;

import java.util.Iterator;
import java.util.List;

public class x implements Iterable<w> {
    /** The result's view; b.b_4.a is the list of documents. */
    public final View b;

    x(List<w> documents) {
        b = new View(new Documents(documents));
    }

    public int size() {
        return b.b_4.a.size();
    }

    @Override
    public Iterator<w> iterator() {
        return b.b_4.a.iterator();
    }

    public static class View {
        public final Documents b_4;

        View(Documents documents) {
            b_4 = documents;
        }
    }

    public static class Documents {
        public final List<w> a;

        Documents(List<w> list) {
            a = list;
        }
    }
}
