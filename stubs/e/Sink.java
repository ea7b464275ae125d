// Stand-in for the I/O library's Sink.
package e;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
    /** Removes byteCount bytes from source and writes them. */
    void write(Buffer source, long byteCount) throws IOException;
}
