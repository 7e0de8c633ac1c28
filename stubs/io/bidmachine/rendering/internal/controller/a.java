// Stand-in for BidMachine SDK internals (not served; R8 name): an ad element task; no ad is shown
// here, so it only logs.
package io.bidmachine.rendering.internal.controller;

public final class a implements Runnable {
    private final Object target;
    private final int kind;

    public a(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        io.bidmachine.core.a.d("controller task " + kind + " on " + target);
    }
}
