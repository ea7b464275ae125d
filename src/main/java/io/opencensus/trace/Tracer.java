/*
 * Declares the tracer type together with one shared instance of its no-op subclass.
 */
package io.opencensus.trace;

public abstract class Tracer {
    /**
     * Single shared instance of the nested subclass.
     */
    public static final NoopTracer noopTracer = new NoopTracer();

    public static final class NoopTracer extends Tracer {
    }
}
