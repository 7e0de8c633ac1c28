// Stand-in for BidMachine's Google ad network adapter under an R8 name (not served): c = its interstitial.
package io.bidmachine.ads.networks.gam;

public class e {
    public Object c;
}
