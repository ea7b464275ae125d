// Stand-in for the document store's query document snapshot.
package b.c.d.l;

import java.util.Map;

public class w extends e_2 {
    w(Map<String, Object> fields) {
        super(fields);
    }
}
