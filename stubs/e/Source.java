// Stand-in for the I/O library's Source.
package e;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    /** Reads up to byteCount bytes into sink: the count read, or -1 at the end. */
    long read(Buffer sink, long byteCount) throws IOException;
}
