// Stand-in for BidMachine's VAST ad network adapter under an R8 name (not served): g = its VAST view.
package io.bidmachine.ads.networks.vast;

public class a {
    public io.bidmachine.iab.vast.activity.o g;
}
