// Small working replacement for the I/O library's AsyncTimeout: checks the deadline on exit.
package e;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class AsyncTimeout {
    private long timeoutNanos;
    private long enteredAt;
    private boolean inside;

    /** New: sets the limit of each entered section (0, the default, is none). */
    public AsyncTimeout timeout(long timeout, TimeUnit unit) {
        timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public void enter() {
        enteredAt = System.nanoTime();
        inside = true;
    }

    /** Leaves the section: whether its deadline passed. A second exit reports false. */
    private boolean exit() {
        boolean timedOut = inside && timeoutNanos != 0 && System.nanoTime() - enteredAt >= timeoutNanos;
        inside = false;
        return timedOut;
    }

    public void exit(boolean throwOnTimeout) throws IOException {
        if (exit() && throwOnTimeout) throw new InterruptedIOException("timeout");
    }

    /** The timeout with cause when the deadline passed, else cause. */
    public IOException exit(IOException cause) {
        if (!exit()) return cause;
        InterruptedIOException timeout = new InterruptedIOException("timeout");
        timeout.initCause(cause);
        return timeout;
    }
}
