// Stand-in for BidMachine SDK internals (not served): called members only.
package io.bidmachine.rendering.internal.view;

/** Hears the close button of an ad. */
public interface CloseOverlayListener {
}
