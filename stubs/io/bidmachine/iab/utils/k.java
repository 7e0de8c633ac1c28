// Stand-in for BidMachine's progress view under an R8 name (not served): i = show progress.
package io.bidmachine.iab.utils;

public class k {
    public float percent;

    public void i(float percent, int elapsedSeconds, int totalSeconds) {
        this.percent = percent;
    }
}
