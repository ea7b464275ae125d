package e;

import java.io.IOException;

/**
 * Sink that runs each write, flush and close of a inside the timeout b_4.
 */
public class a_2 implements Sink {
    public final AsyncTimeout b_4;
    public final Sink a;

    public a_2(AsyncTimeout timeout, Sink sink) {
        this.b_4 = timeout;
        this.a = sink;
    }

    @Override public void write(Buffer source, long byteCount) throws IOException {
        Util.checkOffsetAndCount(source.size, 0, byteCount);

        // Large writes are split so the timeout applies to each chunk. Segments are counted until
        // at least 65536 bytes or byteCount is reached.
        while (byteCount > 0L) {
            // Count how many bytes to write.
            long toWrite = 0L;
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
            b_4.enter();
            try {
                a.write(source, toWrite);
                byteCount -= toWrite;
                throwOnTimeout = true;
            } catch (IOException e) {
                throw b_4.exit(e);
            } finally {
                b_4.exit(throwOnTimeout);
            }
        }
    }

    @Override public void flush() throws IOException {
        boolean throwOnTimeout = false;
        b_4.enter();
        try {
            a.flush();
            throwOnTimeout = true;
        } catch (IOException e) {
            throw b_4.exit(e);
        } finally {
            b_4.exit(throwOnTimeout);
        }
    }

    @Override public void close() throws IOException {
        boolean throwOnTimeout = false;
        b_4.enter();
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
        return "AsyncTimeout.sink(" + a + ")";
    }
}
