// Stand-in for the tracing library's list-backed attribute list that Tracestate.create makes.
package io.opencensus.trace;

import java.util.List;

public final class AutoValue_Tracestate extends Tracestate {
    private final List entries;

    AutoValue_Tracestate(List entries) {
        this.entries = entries;
    }
}
