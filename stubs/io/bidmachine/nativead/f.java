// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.nativead;

/** Native ad media data: m the loaded video Uri, n its VAST data. */
public class f {
    public android.net.Uri m;
    public io.bidmachine.iab.vast.i n;
}
