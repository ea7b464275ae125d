// Stand-in for the document store's collection reference: a query over the whole collection.
package b.c.d.l;

public class CollectionReference extends Query {
    CollectionReference(j store, String collection) {
        super(store, collection);
    }

    /** The document with the given id in this collection. */
    public d_2 a(String id) {
        return new d_2(store, new b.c.d.l.i0.g(collection, id));
    }
}
