// Stand-in for a BidMachine MRAID holder under an R8 name (not served): f = its ad view.
package io.bidmachine.iab.mraid;

public class b {
    public g f;
}
