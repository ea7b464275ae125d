// Stand-in for the document store's direct executor.
package b.c.d.l.l0;

import java.util.concurrent.Executor;

public class m {
    /** Runs each task at once, on the calling thread. */
    public static final Executor a = Runnable::run;
}
