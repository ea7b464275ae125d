// Stand-in for the task: a small working replacement.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception failure;

    /** The result; a failed task has none and throws, as the real one does. */
    public T getResult() {
        // An unfinished task returns null here; the real one throws IllegalStateException, and
        // wraps a failure in RuntimeExecutionException.
        if (failure != null) throw new RuntimeException(failure);
        return result;
    }

    /** True once completed without failure. */
    public boolean isSuccessful() {
        return complete && failure == null;
    }

    /** The failure, or null. */
    public Exception getException() {
        return failure;
    }

    /** Calls the listener through the executor once complete (at once when already complete). */
    public void addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        if (complete) call.run();
        else pending.add(call);
    }

    /** Calls the listener on the main looper (posted) once complete. */
    public void addOnCompleteListener(OnCompleteListener<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        addOnCompleteListener(main::post, listener);
    }

    void complete(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
        complete = true;
        for (Runnable call : pending) call.run();
        pending.clear();
    }
}
