// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.internal.utils.visibility;

/** Visibility tracker callback: i = impression, e = shown. */
public interface g {
    void i();

    boolean e();
}
