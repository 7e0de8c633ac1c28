// Stand-in for BidMachine SDK internals (not served): an ad's rendering view; listener is told of
// its events. Ads load nothing, so no rendering view is shown.
package io.bidmachine.rendering.internal.view;

public final class RenderingView {
    public RenderingViewListener listener;
}
