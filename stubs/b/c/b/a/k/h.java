// Stand-in for the task completion source.
package b.c.b.a.k;

public class h<T> {
    /** The task this source completes. */
    public final g<T> a = new g<>();

    /** Completes the task with a result and, when it failed, the failure (null on success). */
    public void complete(T result, Exception failure) {
        a.complete(result, failure);
    }
}
