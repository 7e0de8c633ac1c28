// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.iab.vast;

/** VAST data of a native ad's video. */
public class i {
}
