/*
 * Checks TraceOptions' sampled flag, its equality and hash, and the 32-entry limit of
 * Tracestate.create.
 */
package io.opencensus.trace;

import static org.junit.Assert.*;

import java.util.Collections;
import org.junit.Test;

public class TraceStateTest {
    @Test public void sampledIsBitZeroOnly() {
        // 2 sets only bit one, so it is not sampled; 3 adds bit zero.
        assertEquals("TraceOptions{sampled=false}", new TraceOptions((byte) 2).toString());
        assertEquals("TraceOptions{sampled=true}", new TraceOptions((byte) 3).toString());
    }

    @Test public void equalOptionsAreEqualWithEqualHashes() {
        assertEquals(new TraceOptions((byte) 3), new TraceOptions((byte) 3));
        assertEquals(new TraceOptions((byte) 3).hashCode(), new TraceOptions((byte) 3).hashCode());
        assertNotEquals(new TraceOptions((byte) 2), new TraceOptions((byte) 3));
    }

    @Test public void takesAtMost32Entries() {
        assertNotNull(Tracestate.create(Collections.nCopies(32, "x")));
        // One entry past 32 throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> Tracestate.create(Collections.nCopies(33, "x")));
    }
}
