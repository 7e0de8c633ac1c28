// Stand-in for BidMachine SDK internals (not served): a failed download, a = its cause.
package io.bidmachine.util.network;

public final class a {
    public final Throwable a;

    public a(Throwable a) {
        this.a = a;
    }
}
