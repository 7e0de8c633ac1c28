// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.iab.utils;

/** The handler a calendar or browser request of an MRAID ad answers through. */
public class j {
}
