/*
 * Receives the outcome of one interstitial load and relays it to the Unity load callback by
 * posting a runnable to mainHandler. On success, the InterstitialAd captured at construction, not
 * the MolocoAd argument, is put into the registry's loadedAds under cacheKey. That is where
 * InterstitialLoadAction looks for a loaded ad on the next request for the same key.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.inmobi.media.Up;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class InterstitialLoadListener implements AdLoad.Listener {
    public final InterstitialAdRegistry cacheHolder;
    public final String cacheKey;
    public final InterstitialAd interstitialAd;
    public final Handler mainHandler;
    public final MolocoUnityLoadCallback loadCallback;

    public InterstitialLoadListener(InterstitialAdRegistry cacheHolder, String cacheKey, InterstitialAd interstitialAd, Handler mainHandler, MolocoUnityLoadCallback loadCallback) {
        this.cacheHolder = cacheHolder;
        this.cacheKey = cacheKey;
        this.interstitialAd = interstitialAd;
        this.mainHandler = mainHandler;
        this.loadCallback = loadCallback;
    }

    @Override // com.moloco.sdk.publisher.AdLoad.Listener
    public final void onAdLoadFailed(MolocoAdError adError) {
        Up up = new Up(this.loadCallback, this.cacheKey, adError, 7);
        this.mainHandler.post(up);
    }

    @Override // com.moloco.sdk.publisher.AdLoad.Listener
    public final void onAdLoadSuccess(MolocoAd ad) {
        io.ktor.util.collections.a loadedAds = this.cacheHolder.loadedAds;
        String key = this.cacheKey;
        // The ad is stored before the notifier is posted, so by the time the callback runs, a
        // lookup under this key already finds it.
        loadedAds.put(key, this.interstitialAd);
        LoadResultNotifier notifier = new LoadResultNotifier(this.loadCallback, key, 1);
        this.mainHandler.post(notifier);
    }
}
