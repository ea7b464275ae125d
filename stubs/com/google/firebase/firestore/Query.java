// Stand-in for the document store's query: a small working replacement that filters, orders and limits.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.model.DocumentKey;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query {
    final FirebaseFirestore store;
    final String collection;
    private final List<Predicate<Map<String, Object>>> filters;
    private final Comparator<Map<String, Object>> order;
    private final int limit;

    Query(FirebaseFirestore store, String collection) {
        this(store, collection, List.of(), (p, q) -> 0, -1);
    }

    private Query(FirebaseFirestore store, String collection, List<Predicate<Map<String, Object>>> filters,
            Comparator<Map<String, Object>> order, int limit) {
        this.store = store;
        this.collection = collection;
        this.filters = filters;
        this.order = order;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(doc -> doc.containsKey(field) && compare(doc.get(field), value) == 0);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(doc -> doc.containsKey(field) && kind(doc.get(field)).equals(kind(value))
                && compare(doc.get(field), value) > 0);
    }

    /** Orders by the field (after earlier orders); documents without it are left out. */
    public Query orderBy(String field, boolean descending) {
        Comparator<Map<String, Object>> byField = (p, q) -> compare(p.get(field), q.get(field));
        return new Query(store, collection, where(doc -> doc.containsKey(field)).filters,
                order.thenComparing(descending ? byField.reversed() : byField), limit);
    }

    public Query limit(int count) {
        // Firestore throws on a limit below one; here a negative count such as -1 means no limit
        // (Long.MAX_VALUE in get) and zero returns nothing.
        return new Query(store, collection, filters, order, count);
    }

    /** Runs the query later on the main looper; ties are ordered by document id. */
    public Task<QuerySnapshot> get() {
        store.client.verifyNotTerminated();
        boolean failed = store.offline;
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            // When offline, this stub fails the task, whereas Firestore's default get falls back
            // to cached results.
            if (failed) {
                source.complete(null, new IllegalStateException("The store is offline"));
                return;
            }
            List<QueryDocumentSnapshot> found = store.client.documents.entrySet().stream()
                    .filter(e -> e.getKey().collection().equals(collection)
                            && filters.stream().allMatch(filter -> filter.test(e.getValue())))
                    .sorted(Map.Entry.<DocumentKey, Map<String, Object>>comparingByValue(order)
                            .thenComparing(e -> e.getKey().id()))
                    .limit(limit < 0 ? Long.MAX_VALUE : limit)
                    .map(e -> new QueryDocumentSnapshot(new LinkedHashMap<>(e.getValue())))
                    .toList();
            source.complete(new QuerySnapshot(found), null);
        });
        return source.task;
    }

    private Query where(Predicate<Map<String, Object>> filter) {
        List<Predicate<Map<String, Object>>> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(store, collection, more, order, limit);
    }

    private static String kind(Object value) {
        return value instanceof Number ? "number" : value == null ? "" : value.getClass().getName();
    }

    /** Values of one kind by their order (numbers by value), different kinds by kind. */
    @SuppressWarnings("unchecked")
    private static int compare(Object one, Object other) {
        // Kinds are ordered by their name text, so "java.lang.String" sorts before "number" and
        // strings come ahead of numbers here, while Firestore puts numbers first.
        int byKind = kind(one).compareTo(kind(other));
        if (byKind != 0 || one == null) return byKind;
        if (one instanceof Number p && other instanceof Number q) {
            boolean whole = !(p instanceof Double || p instanceof Float || q instanceof Double || q instanceof Float);
            return whole ? Long.compare(p.longValue(), q.longValue()) : Double.compare(p.doubleValue(), q.doubleValue());
        }
        return ((Comparable<Object>) one).compareTo(other);
    }
}
