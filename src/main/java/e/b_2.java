package e;

import java.io.IOException;

/**
 * Source that runs each read of a inside the timeout b_4.
 */
public class b_2 implements Source {
    public final AsyncTimeout b_4;
    public final Source a;

    public b_2(AsyncTimeout timeout, Source sink) {
        this.b_4 = timeout;
        this.a = sink;
    }

  @Override public long read(Buffer sink, long byteCount) throws IOException {
        // Set only on success, so a timeout is reported only after a normal return.
        boolean throwOnTimeout = false;
        b_4.enter();
        try {
            long result = a.read(sink, byteCount);
            throwOnTimeout = true;
            return result;
        } catch (IOException e) {
            throw b_4.exit(e);
        } finally {
            b_4.exit(throwOnTimeout);
        }
    }

    @Override public void close() throws IOException {
        boolean throwOnTimeout = false;
        try {
            a.close();
            throwOnTimeout = true;
        } catch (IOException e) {
            throw b_4.exit(e);
        } finally {
            b_4.exit(throwOnTimeout);
        }
    }

    @Override public String toString() {
        return "AsyncTimeout.source(" + a + ")";
    }
}
