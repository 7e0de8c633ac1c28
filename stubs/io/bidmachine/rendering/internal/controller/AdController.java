// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing, so no
// controller ever gets an ad to show.
package io.bidmachine.rendering.internal.controller;

/** Controls one rendered ad. */
public class AdController {
    /** The log tag of this controller's messages. */
    public Object tag;

    /** Ad forms still loading; a form leaves on load success or failure. */
    public final java.util.List<Object> pendingElements = new java.util.ArrayList<>();
}
