// Stand-in for the HyBid (pubnative) SDK (not served): the advertising-id lookup; b hands the
// result to the listener. No id is looked up here, so the request is logged.
package net.pubnative.lite.sdk.utils;

public final class HyBidAdvertisingId {
    public interface Listener {
    }

    public static void b(HyBidAdvertisingId lookup, Listener listener) {
        kotlin.jvm.a.log("HyBid", "advertising id not looked up", false);
    }
}
