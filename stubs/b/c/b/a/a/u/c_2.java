// Stand-in for the ads SDK's initialization listener.
package b.c.b.a.a.u;

public interface c_2 {
}
