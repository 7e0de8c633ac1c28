// Stand-in for BidMachine SDK internals (not served; R8 name): a fullscreen ad task; no ad is
// shown here, so it only logs.
package io.bidmachine.rendering.ad.fullscreen;

public final class d implements Runnable {
    private final int kind;
    private final Object a;
    private final Object b;

    public d(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        io.bidmachine.core.a.d("fullscreen task " + kind + " on " + b);
    }
}
