// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal;

/** An ad part that plays media. */
public interface AdMediaController {
    void stopMedia();
}
