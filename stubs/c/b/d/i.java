// Stand-in for the tracing library's span.
package c.b.d;

public abstract class i {
}
