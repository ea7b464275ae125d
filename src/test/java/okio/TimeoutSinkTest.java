/*
 * Checks that TimeoutSink splits large writes on segment ends, and that both it and TimeoutSource
 * turn overlong calls into InterruptedIOException. Consumer records each chunk size and may sleep
 * or fail. buffer builds a Buffer straight from segments of chosen sizes. Every test shares one 50
 * ms AsyncTimeout set in the instance initializer.
 */
package okio;

import static org.junit.Assert.*;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class TimeoutSinkTest {
    final List<Long> chunks = new ArrayList<>();
    final AsyncTimeout timeout = new AsyncTimeout();

    {
        timeout.timeout(50, TimeUnit.MILLISECONDS);
    }

    // Inner sink: records each chunk and consumes it from the buffer.
    class Consumer implements Sink {
        long sleep;
        IOException fail;

        public void write(Buffer b, long n) throws IOException {
            chunks.add(n);
            sleepThenFail(sleep, fail);
            // Skipping consumes the chunk, so the wrapper's loop advances and the buffer empties.
            b.skip(n);
        }

        public void flush() {}
        public void close() {}
        public Timeout timeout() { return Timeout.NONE; }
    }

    static void sleepThenFail(long ms, IOException fail) throws IOException {
        try { Thread.sleep(ms); } catch (InterruptedException e) { throw new AssertionError(e); }
        if (fail != null) throw fail;
    }

    /**
     * The segments are linked in a ring with head.prev as the last, each with limit set to its
     * size; only the sizes matter, not the content.
     */
    static Buffer buffer(int... sizes) {
        Buffer b = new Buffer();
        Segment prev = null;
        for (int size : sizes) {
            Segment s = new Segment();
            s.limit = size;
            if (prev == null) b.head = s; else { prev.next = s; s.prev = prev; }
            prev = s;
            b.size += size;
        }
        prev.next = b.head;
        b.head.prev = prev;
        return b;
    }

    @Test public void chunksEndOnSegmentEnds() throws IOException {
        int[] sizes = new int[14];
        Arrays.fill(sizes, 8192);
        sizes[0] = 100;
        // The last segment holds 100,000 − 100 − 98,304 = 1,596 bytes.
        sizes[13] = 100_000 - 100 - 12 * 8192;
        Buffer b = buffer(sizes);
        new TimeoutSink(timeout, new Consumer()).write(b, 100_000);
        // The first chunk ends on a segment end, 100 + 8 × 8,192 = 65,636; the other five segments
        // give 4 × 8,192 + 1,596 = 34,364.
        assertEquals(Arrays.asList(65_636L, 34_364L), chunks);
        assertEquals(0, b.size);
    }

    @Test public void slowWriteTimesOut() throws IOException {
        Consumer c = new Consumer();
        // Sleeping 200 ms outlasts the 50 ms timeout.
        c.sleep = 200;
        try {
            new TimeoutSink(timeout, c).write(buffer(10), 10);
            fail();
        } catch (InterruptedIOException e) {
            assertEquals("timeout", e.getMessage());
        }
    }

    @Test public void failurePastDeadlineIsTimeoutWithCause() throws IOException {
        Consumer c = new Consumer();
        c.sleep = 200;
        c.fail = new IOException("boom");
        try {
            new TimeoutSink(timeout, c).write(buffer(10), 10);
            fail();
        } catch (InterruptedIOException e) {
            assertEquals("timeout", e.getMessage());
            // The consumer's own failure, thrown after the deadline, is kept as the cause.
            assertSame(c.fail, e.getCause());
        }
    }

    @Test public void slowReadTimesOut() throws IOException {
        Source slow = new Source() {
            // The -1 comes too late, so the timeout is reported instead of end of input.
            public long read(Buffer b, long n) throws IOException { sleepThenFail(200, null); return -1; }
            public void close() {}
            public Timeout timeout() { return Timeout.NONE; }
        };
        try {
            new TimeoutSource(timeout, slow).read(new Buffer(), 10);
            fail();
        } catch (InterruptedIOException e) {
            assertEquals("timeout", e.getMessage());
        }
    }
}
