// Stand-in for BidMachine SDK internals (not served; R8 name): a task on the current ad element;
// no ad is shown here, so it only logs.
package io.bidmachine.rendering.internal.controller;

public final class l implements Runnable {
    private final Object target;
    private final int kind;

    public l(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        io.bidmachine.core.a.d("current element task " + kind + " on " + target);
    }
}
