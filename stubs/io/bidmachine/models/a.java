// Stand-in for a BidMachine ad object under an R8 name (not served).
package io.bidmachine.models;

public interface a {
    void onDestroy();
}
