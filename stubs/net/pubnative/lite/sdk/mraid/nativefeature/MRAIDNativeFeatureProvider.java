// Stand-in for the HyBid (pubnative) SDK (not served): MRAID native features; b handles a feature
// call for a URL. HyBid ads load nothing here, so the call is logged.
package net.pubnative.lite.sdk.mraid.nativefeature;

public final class MRAIDNativeFeatureProvider {
    public static void b(MRAIDNativeFeatureProvider provider, String url) {
        kotlin.jvm.a.log("HyBid", "native feature call " + url, false);
    }
}
