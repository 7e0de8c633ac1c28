// Stand-in for the BidMachine MRAID view listener (not served): members its callers use.
package io.bidmachine.iab.mraid;

public interface v {
    void b(io.bidmachine.iab.b error);

    void onClose();
}
