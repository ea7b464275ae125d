/*
 * Declares the binary propagation format type and holds one shared instance of its no-op subclass.
 */
package io.opencensus.trace.propagation;

public abstract class BinaryFormat {
    /**
     * Single shared instance of the nested subclass.
     */
    public static final NoopBinaryFormat NOOP_BINARY_FORMAT = new NoopBinaryFormat();

    public static final class NoopBinaryFormat extends BinaryFormat {
    }
}
