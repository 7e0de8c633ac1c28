// Stand-in for BidMachine SDK internals (not served): told of a rendering view's events.
package io.bidmachine.rendering.internal.view;

public interface RenderingViewListener {
}
