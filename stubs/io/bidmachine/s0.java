// Stand-in for a BidMachine SDK internal (not served): the log message of an init retry after
// delay ms.
package io.bidmachine;

public final class s0 {
    public final long delay;

    public s0(long delay) {
        this.delay = delay;
    }

    @Override
    public String toString() {
        return "Init request failed, retry in " + delay + " ms";
    }
}
