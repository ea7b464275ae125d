package c.b.d;

import java.util.Arrays;

public final class TraceOptions {
    public static final TraceOptions b_4 = new TraceOptions((byte) 0);
    public final byte a;

    public String toString() {
        StringBuilder builder = new StringBuilder("TraceOptions{sampled=");
        // Only bit 0 is shown as the sampled flag; other bits in the byte are left out of the
        // text.
        builder.append((this.a & 1) != 0);
        builder.append("}");
        return builder.toString();
    }

    public TraceOptions(byte options) {
        this.a = options;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TraceOptions)) {
            return false;
        }
        return this.a == ((TraceOptions) obj).a;
    }

    public int hashCode() {
        byte options = this.a;
        // Wraps the one byte in an array, so equal options always give equal hashes.
        return Arrays.hashCode(new byte[]{options});
    }
}
