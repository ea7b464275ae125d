// Stand-in for the ads SDK's ad listener.
package b.c.b.a.a;

public abstract class b_2 {
    /** Closed. */
    public void a() {
    }
}
