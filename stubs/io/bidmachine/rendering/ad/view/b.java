// Stand-in for BidMachine SDK internals (not served; R8 name): an ad view task (0 collapsed,
// 1 expanded); no ad is shown here, so it only logs.
package io.bidmachine.rendering.ad.view;

public final class b implements Runnable {
    private final f view;
    private final int kind;

    public b(f view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        io.bidmachine.core.a.d("ad view task " + kind + " on " + view.a_4);
    }
}
