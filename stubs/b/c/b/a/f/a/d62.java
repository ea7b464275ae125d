// Stand-in for the ads SDK's null checks.
package b.c.b.a.f.a;

public class d62 {
    public static <T> T b(T obj, Object message) {
        if (obj == null) throw new NullPointerException(String.valueOf(message));
        return obj;
    }
}
