// Stand-in for the task completion listener.
package b.c.b.a.k;

public interface c_2<T> {
    void a(g<T> task);
}
