// Stand-in for the task: a small working replacement.
package b.c.b.a.k;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class g<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception failure;

    /** The result; a failed task has none and throws, as the real one does. */
    public T b() {
        if (failure != null) throw new RuntimeException(failure);
        return result;
    }

    /** True once completed without failure. */
    public boolean d() {
        return complete && failure == null;
    }

    /** The failure, or null. */
    public Exception exception() {
        return failure;
    }

    /** Calls the listener through the executor once complete (at once when already complete). */
    public void a(Executor executor, c_2<T> listener) {
        Runnable call = () -> executor.execute(() -> listener.a(this));
        if (complete) call.run();
        else pending.add(call);
    }

    /** Calls the listener on the main looper (posted) once complete. */
    public void a(c_2<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        a(main::post, listener);
    }

    void complete(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
        complete = true;
        for (Runnable call : pending) call.run();
        pending.clear();
    }
}
