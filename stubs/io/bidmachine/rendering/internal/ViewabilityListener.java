// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal;

/** Hears viewability changes of an ad element. */
public class ViewabilityListener {
    public volatile boolean viewable;
}
