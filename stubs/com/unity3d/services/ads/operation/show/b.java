// Stand-in for a merged Unity Ads / adapter task under an R8 name (not served): a task of some kind
// on two values; no ad is shown here, so it only logs.
package com.unity3d.services.ads.operation.show;

public final class b implements Runnable {
    private final int kind;
    private final Object a;
    private final Object b;

    public b(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        timber.log.Timber.d("ad adapter task %d on %s", kind, a);
    }
}
