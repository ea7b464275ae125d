// Stand-in for the document store's query result.
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.List;

/**
 * Unlike Firestore's QuerySnapshot, this stub only wraps a document list, with no query or
 * metadata.
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    /** The result's view; snapshot.documents.list is the list of documents. */
    public final View snapshot;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        snapshot = new View(new Documents(documents));
    }

    public int size() {
        return snapshot.documents.list.size();
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return snapshot.documents.list.iterator();
    }

    public static class View {
        public final Documents documents;

        View(Documents documents) {
            this.documents = documents;
        }
    }

    public static class Documents {
        public final List<QueryDocumentSnapshot> list;

        Documents(List<QueryDocumentSnapshot> list) {
            this.list = list;
        }
    }
}
