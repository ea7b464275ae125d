/*
 * Immutable wrapper around one options byte, in which bit 0 marks a trace as sampled. Equality and
 * hashing use only that byte.
 */
package io.opencensus.trace;

import java.util.Arrays;

public final class TraceOptions {
    /**
     * All bits are clear, so toString reports sampled=false.
     */
    public static final TraceOptions DEFAULT = new TraceOptions((byte) 0);
    public final byte options;

    public String toString() {
        StringBuilder builder = new StringBuilder("TraceOptions{sampled=");
        // Only bit 0 is tested, so 0x01 and 0x03 both print sampled=true.
        builder.append((this.options & 1) != 0);
        builder.append("}");
        return builder.toString();
    }

    public TraceOptions(byte options) {
        this.options = options;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TraceOptions)) {
            return false;
        }
        return this.options == ((TraceOptions) obj).options;
    }

    public int hashCode() {
        // Hashing a one-element array of the byte keeps hashCode in line with equals.
        return Arrays.hashCode(new byte[]{this.options});
    }
}
