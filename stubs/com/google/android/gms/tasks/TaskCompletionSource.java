// Stand-in for the task completion source.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    /** The task this source completes. */
    public final Task<T> task = new Task<>();

    /** Completes the task with a result and, when it failed, the failure (null on success). */
    public void complete(T result, Exception failure) {
        // Repeat calls overwrite; the real source throws.
        task.complete(result, failure);
    }
}
