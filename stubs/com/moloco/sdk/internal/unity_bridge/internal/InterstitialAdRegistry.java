// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing and report no fill.
package com.moloco.sdk.internal.unity_bridge.internal;

/** Interstitial ads by cache key. */
public final class InterstitialAdRegistry {
    public final io.ktor.util.collections.a loadedAds = new io.ktor.util.collections.a();
}
