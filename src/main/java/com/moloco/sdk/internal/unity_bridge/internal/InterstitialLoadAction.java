/*
 * Handles the result of creating an interstitial for the Unity bridge. A creation error is
 * reported at once. If an ad already cached under the key is loaded, that ad is reported instead
 * of loading again. Otherwise the new ad is loaded with an InterstitialLoadListener that caches it
 * on success. Every outcome reaches the Unity callback through a runnable posted to mainHandler,
 * never by a direct call.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.inmobi.media.Up;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InterstitialLoadAction implements Function2 {
    public final Handler mainHandler;
    public final InterstitialAdRegistry cacheHolder;
    public final String cacheKey;
    public final String adUnitId;
    public final MolocoUnityLoadCallback loadCallback;

    public InterstitialLoadAction(Handler mainHandler, InterstitialAdRegistry cacheHolder, String cacheKey, String adUnitId, MolocoUnityLoadCallback loadCallback) {
        this.mainHandler = mainHandler;
        this.cacheHolder = cacheHolder;
        this.cacheKey = cacheKey;
        this.adUnitId = adUnitId;
        this.loadCallback = loadCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        InterstitialAd ad = (InterstitialAd) p1;
        MolocoAdError.AdCreateError adCreateError = (MolocoAdError.AdCreateError) p2;
        Unit unit = Unit.INSTANCE;
        Handler handler = this.mainHandler;
        MolocoUnityLoadCallback molocoUnityLoadCallback = this.loadCallback;
        String key = this.cacheKey;
        // A creation error ends the flow before the registry is read; this path passes 6 to Up,
        // whereas the listener's load failure passes 7.
        if (adCreateError != null) {
            handler.post(new Up(molocoUnityLoadCallback, key, adCreateError, 6));
            return unit;
        }
        InterstitialAdRegistry registry = this.cacheHolder;
        InterstitialAd cachedAd = (InterstitialAd) registry.loadedAds.a.get(key);
        if (cachedAd != null) {
            // A cached ad that is already loaded is reported right away; a stale one is replaced.
            if (cachedAd.isLoaded()) {
                // The cached path posts LoadResultNotifier with 0, while a fresh successful load
                // posts it with 1, so the callback can be reached by two distinct notifier
                // variants.
                handler.post(new LoadResultNotifier(molocoUnityLoadCallback, key, 0));
                return unit;
            }
            // The cached ad is not loaded, so it is destroyed before the new ad's load begins.
            cachedAd.destroy();
        }
        InterstitialLoadListener interstitialLoadListener = new InterstitialLoadListener(registry, key, ad, handler, molocoUnityLoadCallback);
        ad.load(this.adUnitId, interstitialLoadListener);
        return unit;
    }
}
