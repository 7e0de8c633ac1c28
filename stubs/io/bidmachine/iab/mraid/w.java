// Stand-in for BidMachine's MRAID view state under an R8 name (not served).
package io.bidmachine.iab.mraid;

public enum w {
    LOADING, DEFAULT, RESIZED, EXPANDED, HIDDEN
}
