/*
 * Each chunk of a write, and each flush or close, gets its own enter and exit on the AsyncTimeout,
 * and the exit decides which exception, if any, escapes to the caller.
 */
package okio;

import java.io.IOException;

/**
 * Sink that runs each write, flush and close of sink inside the timeout.
 */
public class TimeoutSink implements Sink {
    public final AsyncTimeout timeout;
    public final Sink sink;

    public TimeoutSink(AsyncTimeout timeout, Sink sink) {
        this.timeout = timeout;
        this.sink = sink;
    }

    @Override public void write(Buffer source, long byteCount) throws IOException {
        // Rejects a byteCount below 0 or above the number of bytes buffered in source.
        Util.checkOffsetAndCount(source.size, 0, byteCount);

        // Large writes are split so the timeout applies to each chunk. Segments are counted until
        // at least 65536 bytes or byteCount is reached.
        while (byteCount > 0L) {
            // Count how many bytes to write.
            long toWrite = 0L;
            // Counting starts again from head on every round because sink.write consumes the bytes
            // it wrote from source. With 8192-byte segments and a byteCount of 100000, the first
            // round stops after 8 segments at 65536 bytes; the second sums 5 segments to 40960 and
            // then clamps to the 34464 bytes left.
            for (Segment s = source.head; toWrite < 0x10000; s = s.next) {
                int segmentSize = s.limit - s.pos;
                toWrite += segmentSize;
                if (toWrite >= byteCount) {
                    toWrite = byteCount;
                    break;
                }
            }

            // Emit one write. Only this section is subject to the timeout.
            boolean throwOnTimeout = false;
            timeout.enter();
            try {
                sink.write(source, toWrite);
                byteCount -= toWrite;
                // Set only after the write has returned, so exit(true) may report a timeout, while
                // a thrown exception goes through exit(e) instead.
                throwOnTimeout = true;
            } catch (IOException e) {
                throw timeout.exit(e);
            } finally {
                timeout.exit(throwOnTimeout);
            }
        }
    }

    @Override public void flush() throws IOException {
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            sink.flush();
            throwOnTimeout = true;
        } catch (IOException e) {
            throw timeout.exit(e);
        } finally {
            timeout.exit(throwOnTimeout);
        }
    }

    @Override public void close() throws IOException {
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            sink.close();
            throwOnTimeout = true;
        } catch (IOException e) {
            throw timeout.exit(e);
        } finally {
            timeout.exit(throwOnTimeout);
        }
    }

    @Override public Timeout timeout() {
        return timeout;
    }

    @Override public String toString() {
        return "AsyncTimeout.sink(" + sink + ")";
    }
}
