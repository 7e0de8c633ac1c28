/*
 * Handles the outcome of one interstitial load on behalf of a slot, a request holder and an ad
 * manager. Failures and MibeFen-blocked ads both end in requestManager.M(), and nothing is stored
 * in the slot. A successful load stops the load trace, attaches a paid-event listener and stores
 * the ad in slot.loadedAd. Then, under the manager's lock, it marks the request info as loaded and
 * hands any queued show request to the manager. The full-screen content callback is attached last.
 */
package com.garlano.coreprovider.ads.interstitials;

import com.mibefen.sdk.engine.AdResult;
import com.mibefen.sdk.engine.AdStateResult;
import com.mibefen.sdk.engine.MibeFen;
import com.garlano.coreprovider.ads.appopen.AdPaidEventListener;
import com.garlano.ituner.ad.AdManager;
import com.google.android.gms.ads.AdsExtensionsKt;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.perf.metrics.Trace;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdMobInterstitial slot;
    public final androidx.media3.exoplayer.hls.playlist.d requestManager;
    public final Trace loadTrace;
    public final AdManager adManager;

    public InterstitialLoadCallback(AdMobInterstitial slot, androidx.media3.exoplayer.hls.playlist.d requestManager, Trace loadTrace, AdManager adManager) {
        this.slot = slot;
        this.requestManager = requestManager;
        this.loadTrace = loadTrace;
        this.adManager = adManager;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
        // Logs the error code and message with the slot nickname; the failed load leaves
        // slot.loadedAd untouched.
        timber.log.Timber.d("onAdFailedToLoad interstitial (" + slot.config.getNickname() + "): code=" + adError.getCode() + " message=" + adError.getMessage());
        AdsExtensionsKt.shouldRetryRequest(adError);
        requestManager.M();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitial) {
        // With MibeFen screening on, a blocked ad is dropped here: it is never stored in the slot
        // and no listeners are attached.
        if (slot.mibeFenEnabled) {
            AdResult ahResult = MibeFen.getInterstitialResult(slot.mibeFenAd);
            timber.log.Timber.d(
                    "onAdLoaded() for " + slot.config.getNickname()
                            + ", MibeFen STATE => " + ahResult.adStateResult
                            + "   blockReasons=" + ahResult.blockReasons
            );
            if (ahResult.adStateResult == AdStateResult.BLOCKED) {
                requestManager.M();
                return;
            }
        }

        timber.log.Timber.d(("onAdLoaded(), interstitial ready (name=" + slot.config.getNickname() + ")"));
        // loadTrace may be null, and then stopping is skipped; any throwable from stop is
        // swallowed so the ad is still stored.
        if (loadTrace != null) {
            try {
                loadTrace.stop();
            } catch (Throwable ignored) {
            }
        }
        interstitial.setOnPaidEventListener(new AdPaidEventListener(adManager, slot, 2));
        slot.loadedAd = interstitial;

        // The request holder carries the manager and request info in untyped fields, so these
        // casts throw if it holds other types.
        InterstitialManager manager = (InterstitialManager) requestManager.a_4;
        InterstitialRequestInfo requestInfo = (InterstitialRequestInfo) requestManager.b_4;
        // Holding the manager's lock keeps the request-info update and the pending-show check
        // together against other code that locks the same manager.
        synchronized (manager) {
            // With no activity, the request info is left unchanged and any queued show stays
            // pending.
            if (manager.getActivity() != null) {
                long now = System.currentTimeMillis();
                requestInfo.state = 3;
                requestInfo.successTimeMs = now;
                requestInfo.loadAttempts = 0;
                timber.log.Timber.d("Interstitial for \"" + requestInfo.label + "\" loaded (priority=" + requestInfo.priority + ")");
                // Serve a show request that was waiting for this load
                int pendingShow = manager.pendingShowRequest;
                // A pendingShowRequest of 1 means nothing is waiting. Any other value is served by
                // show or failed through onShowFailed, then reset to 1, so a queued request is
                // handled once; for example, a value of 5 with getCanShow true calls
                // show(requestInfo, 5).
                if (pendingShow != 1) {
                    if (!manager.getCanShow()) {
                        manager.adListener.onShowFailed();
                        manager.pendingShowRequest = 1;
                    } else {
                        manager.show(requestInfo, pendingShow);
                        manager.pendingShowRequest = 1;
                    }
                }
            }
        }

        // This runs outside the lock and also when no activity was present.
        interstitial.setFullScreenContentCallback(new com.ad4game.admobadapter.c(requestManager, 2));
    }
}
