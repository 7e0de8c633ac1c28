/*
 * Carries a label passed to the base type, a RenderDispatchers source and a lazily built state;
 * resolveState builds that state on first use and returns it as a StateHolder.
 */
package io.bidmachine.rendering.internal.state;

import com.cyleren.r0;

import io.bidmachine.rendering.internal.RenderDispatchers;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class StateError extends r0 {

    public final RenderDispatchers source;
    public final Object lazyState;

    public StateError(String label, RenderDispatchers source) {
        super(label);
        this.source = source;
        // In PUBLICATION mode the initializer may run on several threads at once, but only the
        // first value produced is kept and returned afterwards.
        this.lazyState = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new com.google.accompanist.drawablepainter.a(this, 11));
    }

    public final StateHolder resolveState() {
        return (StateHolder) ((Lazy) lazyState).getValue();
    }

}
