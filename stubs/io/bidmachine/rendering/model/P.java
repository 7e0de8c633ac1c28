// Stand-in for BidMachine SDK internals (not served): a dialog action, a = its type (numbered 1..n), c = its text.
package io.bidmachine.rendering.model;

public final class P {
    public final int a;
    public final String c;

    public P(int a, String c) {
        this.a = a;
        this.c = c;
    }
}
