/*
 * Builds immutable trace-state values from lists of entries and rejects lists longer than the
 * limit.
 */
package io.opencensus.trace;

import io.opencensus.internal.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Tracestate {
    public static Tracestate create(List list) {
        // At most 32 entries are allowed; a list of 33 throws IllegalStateException.
        if (!(list.size() <= 32)) {
            throw new IllegalStateException("Invalid size");
        }
        // The wrapper rejects changes made through it.
        return new AutoValue_Tracestate(Collections.unmodifiableList(list));
    }

    public static final class Builder {
        /**
         * Built through create from an empty list, so it passes the size check with 0 entries.
         */
        public static final Tracestate EMPTY = Tracestate.create(Collections.emptyList());
        public ArrayList<Object> entries;
        public final Tracestate parent;

        public Builder(Tracestate parent) {
            // A null parent is rejected before it is stored, and entries starts unset.
            Utils.checkNotNull(parent, "parent");
            this.parent = parent;
            this.entries = null;
        }
    }
}
