// Stand-in for the BidMachine IAB close-button listener (not served).
package io.bidmachine.iab.view;

public interface a {
    void onCloseClick();
}
