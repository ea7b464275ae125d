// Stand-in for the I/O library's Segment: one node of a buffer's circular list.
package e;

public class Segment {
    /** Bytes from pos (inclusive) to limit (exclusive) are held. */
    public int pos;
    public int limit;
    public Segment next;
    public Segment prev;
}
