// Stand-in for the document store's client: a small working replacement holding the documents.
package b.c.d.l.g0;

import android.os.Handler;
import android.os.Looper;

import b.c.d.c_2;
import b.c.d.l.i0.g;

import java.util.LinkedHashMap;
import java.util.Map;

public class s {
    /** The write queue. */
    public final Queue c = new Queue();
    /** The store: document key to field map. */
    public final Map<g, Map<String, Object>> documents = new LinkedHashMap<>();
    private final c_2 app;

    public s(c_2 app) {
        this.app = app;
    }

    /** Throws IllegalStateException once the client is terminated (its app deleted). */
    public void a() {
        app.a();
    }

    public static class Queue {
        private final Handler handler = new Handler(Looper.getMainLooper());

        /** Runs the task later on the main looper. */
        public void a(Runnable task) {
            handler.post(task);
        }
    }
}
