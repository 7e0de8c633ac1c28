// Stand-in for BidMachine's Google ad network adapter internals (not served; R8 name): a
// main-thread task of some kind on two values; no ad is shown here, so it only logs.
package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

public final class c implements Runnable {
    private final int kind;
    private final Object a;
    private final Object b;

    public c(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        io.bidmachine.core.a.d("ad network task " + kind + " on " + a);
    }
}
