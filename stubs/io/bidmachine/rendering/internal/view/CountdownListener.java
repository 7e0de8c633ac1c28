// Stand-in for BidMachine SDK internals (not served): called members only.
package io.bidmachine.rendering.internal.view;

public interface CountdownListener {
    void onCountdownFinished();
}
