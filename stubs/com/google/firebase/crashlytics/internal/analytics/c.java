// Stand-in for a Moloco SDK internal under this short name (not served): kind 11 = the media files
// store of the ad media cache, on the given context. Other roles' owners add members. Kind 7 = the
// cyleren task job of execution cases 2 and 3, whose work is not in this tree: run() throws. Kind
// 25 = a BidMachine controller's broken-creative result listener for the rendering view a.
package com.google.firebase.crashlytics.internal.analytics;

public final class c implements com.cyleren.b7, io.bidmachine.rendering.internal.controller.H.ResultListener {
    public final Object a;
    public final int kind;

    public c(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new IllegalStateException("analytics.c kind " + kind + ": job not in this tree");
    }

    @Override
    public void k(Object result) {
        ((io.bidmachine.rendering.internal.view.k) a).a.log("onBrokenCreativeDetected (%s)", true, result);
    }
}
