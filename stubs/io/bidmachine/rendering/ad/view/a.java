// Stand-in for the BidMachine rendering SDK (not served): an ad view's listener notification under
// the R8 name (kind 4: ad loaded); the ad view has no listener here, so it only logs.
package io.bidmachine.rendering.ad.view;

public final class a implements Runnable {
    public final f view;
    public final int kind;

    public a(f view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.util.Log.d(String.valueOf(view.a_4), "listener notification " + kind + " skipped (BidMachine not in this build)");
    }
}
