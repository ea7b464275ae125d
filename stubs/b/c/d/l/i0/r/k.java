// Stand-in for the document store's write precondition.
package b.c.d.l.i0.r;

public class k {
    /** No precondition. */
    public static final k c = new k(false);
    /** The document must exist (an update). */
    public static final k exists = new k(true);

    final boolean mustExist;

    private k(boolean mustExist) {
        this.mustExist = mustExist;
    }
}
