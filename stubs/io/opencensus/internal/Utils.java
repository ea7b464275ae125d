// Stand-in for the tracing library's argument checks.
package io.opencensus.internal;

public final class Utils {
    public static <T> T checkNotNull(T arg, Object errorMessage) {
        if (arg == null) throw new NullPointerException(String.valueOf(errorMessage));
        return arg;
    }
}
