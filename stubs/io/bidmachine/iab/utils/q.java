// Stand-in for an R8 switch map of the BidMachine SDK (not served): a = log level ordinal -> 1
// debug, 2 error, 3 warning.
package io.bidmachine.iab.utils;

public final class q {
    public static final int[] a = {0, 1, 1, 1, 2, 3, 0, 0};

    private q() {
    }
}
