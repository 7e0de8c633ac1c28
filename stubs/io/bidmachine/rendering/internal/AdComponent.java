// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal;

/** A part of a shown ad that follows the ad's lifecycle. */
public interface AdComponent {
    void pause();

    void resume();

    void stop();

    void destroy();
}
