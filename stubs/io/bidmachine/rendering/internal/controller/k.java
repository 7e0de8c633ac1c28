// Stand-in for BidMachine SDK internals (not served; R8 name): an ad element task; no ad is shown
// here, so it only logs.
package io.bidmachine.rendering.internal.controller;

public final class k implements Runnable {
    private final Object target;
    private final int kind;

    public k(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        io.bidmachine.core.a.d("element task " + kind + " on " + target);
    }
}
