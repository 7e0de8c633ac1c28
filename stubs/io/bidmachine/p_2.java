// Stand-in for BidMachine's ad response cache under an R8 name (not served): a = the shared
// cache, d = a cached response for request parameters (none: BidMachine loads nothing here).
package io.bidmachine;

public final class p_2 {
    private static final p_2 INSTANCE = new p_2();

    private p_2() {
    }

    public static p_2 a() {
        return INSTANCE;
    }

    public j d(Object adRequestParameters) {
        return null;
    }
}
