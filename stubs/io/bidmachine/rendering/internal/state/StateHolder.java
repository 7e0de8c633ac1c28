// Stand-in for BidMachine SDK internals (not served): the holder of an ad's state and the
// dispatchers its changes run on (StateError.resolveState gives it). Ads load nothing.
package io.bidmachine.rendering.internal.state;

import com.cyleren.r0;

import io.bidmachine.rendering.internal.RenderDispatchers;

public final class StateHolder {
    public final r0 state;
    public final RenderDispatchers dispatchers;

    public StateHolder(r0 state, RenderDispatchers dispatchers) {
        this.state = state;
        this.dispatchers = dispatchers;
    }
}
