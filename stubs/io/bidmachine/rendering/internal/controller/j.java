// Stand-in for BidMachine SDK internals (not served; R8 name): an ad form task (play, pause,
// mute...); no ad is shown here, so it only logs.
package io.bidmachine.rendering.internal.controller;

public final class j implements Runnable {
    private final Object target;
    private final int kind;

    public j(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        io.bidmachine.core.a.d("form task " + kind + " on " + target);
    }
}
