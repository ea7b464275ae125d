// Stand-in for the tracing library's span.
package io.opencensus.trace;

/**
 * Empty here; the real Span declares tracing methods.
 */
public abstract class Span {
}
