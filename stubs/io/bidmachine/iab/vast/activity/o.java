// Stand-in for BidMachine's VAST view under an R8 name (not served): u = destroy (logged).
package io.bidmachine.iab.vast.activity;

public class o {
    public void u() {
        io.bidmachine.core.a.d("VAST view destroyed");
    }
}
