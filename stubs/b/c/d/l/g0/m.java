// Stand-in for the document store's write: applies mutations in order and completes the task.
package b.c.d.l.g0;

import b.c.b.a.k.h;
import b.c.d.l.i0.r.Mutation;

import java.util.List;

public class m implements Runnable {
    private final s client;
    private final List<? extends Mutation> mutations;
    private final h<Void> source;

    public m(s client, List<? extends Mutation> mutations, h<Void> source) {
        this.client = client;
        this.mutations = mutations;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            for (Mutation mutation : mutations) mutation.apply(client.documents);
            source.complete(null, null);
        } catch (RuntimeException failure) {
            source.complete(null, failure);
        }
    }
}
