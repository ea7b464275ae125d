/*
 * Declares the propagation component type and exposes a shared no-op instance built from the
 * nested final subclass.
 */
package io.opencensus.trace.propagation;

public abstract class PropagationComponent {
    /**
     * Shared instance whose runtime type is the nested NoopPropagationComponent.
     */
    public static final PropagationComponent NOOP_PROPAGATION_COMPONENT = new NoopPropagationComponent();

    public static final class NoopPropagationComponent extends PropagationComponent {
    }
}
