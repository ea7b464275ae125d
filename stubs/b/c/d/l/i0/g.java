// Stand-in for the document store's document key.
package b.c.d.l.i0;

public record g(String collection, String id) {
}
