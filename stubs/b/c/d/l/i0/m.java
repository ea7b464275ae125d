// Stand-in for the document store's object value: the parsed field map.
package b.c.d.l.i0;

import java.util.Map;

public record m(Map<String, Object> fields) {
}
