/*
 * Reads pass through to the wrapped Source, and the AsyncTimeout's exit turns a read that ran past
 * its deadline into a thrown exception.
 */
package okio;

import java.io.IOException;

/**
 * Source that runs each read of source inside the timeout.
 */
public class TimeoutSource implements Source {
    public final AsyncTimeout timeout;
    public final Source source;

    public TimeoutSource(AsyncTimeout timeout, Source sink) {
        this.timeout = timeout;
        this.source = sink;
    }

  @Override public long read(Buffer sink, long byteCount) throws IOException {
        // Set only on success, so a timeout is reported only after a normal return.
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            long result = source.read(sink, byteCount);
            throwOnTimeout = true;
            return result;
        } catch (IOException e) {
            // exit(e) returns the exception to throw, which may differ from e when the deadline
            // has passed.
            throw timeout.exit(e);
        } finally {
            timeout.exit(throwOnTimeout);
        }
    }

    @Override public void close() throws IOException {
        boolean throwOnTimeout = false;
        try {
            source.close();
            throwOnTimeout = true;
        } catch (IOException e) {
            throw timeout.exit(e);
        } finally {
            timeout.exit(throwOnTimeout);
        }
    }

    /**
     * Returns the AsyncTimeout itself, so callers set deadlines on the same object these calls
     * enter.
     */
    @Override public Timeout timeout() {
        return timeout;
    }

    @Override public String toString() {
        return "AsyncTimeout.source(" + source + ")";
    }
}
