// Stand-in for the document store's direct executor.
package com.google.firebase.firestore.util;

import java.util.concurrent.Executor;

public class Executors {
    /** Runs each task at once, on the calling thread. */
    public static final Executor DIRECT_EXECUTOR = Runnable::run;
}
