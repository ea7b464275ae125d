/*
 * Holds the gRPC context key that the current span is stored under; gRPC context keys match by
 * identity, not by name.
 */
package io.opencensus.trace.unsafe;

import io.grpc.Context;
import io.opencensus.trace.Span;

public final class ContextUtils {
    /**
     * Key built once from the fixed name string.
     */
    @Deprecated
    public static final Context.Key<Span> CONTEXT_SPAN_KEY = Context.key("opencensus-trace-span-key");
}
