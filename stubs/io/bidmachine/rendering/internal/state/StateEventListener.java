// Stand-in for BidMachine SDK internals (not served): called members only.
package io.bidmachine.rendering.internal.state;

import com.cyleren.r0;

/** Hears the events of an ad state (1 LoadingStarted ... 12 Destroyed). */
public interface StateEventListener {
    void onEvent(r0 state, int event);
}
