// Stand-in for the document store's field path (dotted text).
package b.c.d.l.i0;

public record j(String path) {
    /** True when this path is a prefix of, or equal to, the other. */
    public boolean c(j other) {
        return other.path.equals(path) || other.path.startsWith(path + ".");
    }

    /** The dotted text. */
    public String j() {
        return path;
    }
}
