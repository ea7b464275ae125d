// Stand-in for the I/O library's Buffer: its size and its ring of segments.
package e;

public class Buffer {
    public long size;
    public Segment head;
}
