// Stand-in for the BidMachine rendering SDK (not served): an ad view's failure notification under
// the R8 name (kind 1: load failed, with the error); the ad view has no listener here, so it only logs.
package io.bidmachine.rendering.ad.view;

public final class c implements Runnable {
    public final f view;
    public final com.google.common.base.m error;
    public final int kind;

    public c(f view, com.google.common.base.m error, int kind) {
        this.view = view;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.util.Log.d(String.valueOf(view.a_4), "failure notification " + kind + " skipped (BidMachine not in this build): " + error);
    }
}
