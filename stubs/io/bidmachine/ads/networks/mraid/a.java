// Stand-in for BidMachine's MRAID ad network adapter under an R8 name (not served): b = its MRAID view controller.
package io.bidmachine.ads.networks.mraid;

public class a {
    public io.bidmachine.iab.mraid.u b;
}
