// Stand-in for the BidMachine MRAID view controller (not served): o = its viewability measurer,
// n = its listener. No MRAID ad is shown here.
package io.bidmachine.iab.mraid;

public class u {
    public Measurer o;
    public v n;

    public interface Measurer {
        void D(io.bidmachine.iab.b error);
    }
}
