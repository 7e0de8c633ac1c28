/*
 * Receives the AdMob app open load result and passes it into AppOpenAdManager and the
 * AppOpenAdLoader held in holder.b. Success attaches the paid-event listener, stores the ad and
 * resets retry bookkeeping; failure clears the ad and hands a mapped error state to the loader.
 */
package com.garlano.coreprovider.ads.appopen;

import androidx.webkit.internal.l;

import com.garlano.ituner.ad.AdManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final l holder;
    public final AdManager adBridge;

    public AppOpenLoadCallback(AppOpenAdManager manager, l holder, AdManager adManager) {
        this.manager = manager;
        this.holder = holder;
        this.adBridge = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        timber.log.Timber.w("Failed to preload AppOpen: %s", loadAdError.toString());
        this.manager.appOpenAd = null;
        int currentErrorCode = loadAdError.getCode();
        // Maps the AdMob load error code (0..3) to the loader's error state
        int errorCode = currentErrorCode != 0 ? currentErrorCode != 1 ? currentErrorCode != 2 ? currentErrorCode != 3 ? 1 : 6 : 5 : 4 : 3;
        AppOpenAdLoader loader = (AppOpenAdLoader) this.holder.b;
        loader.firstSuccessTrace = null;
        // handleLoadError gets the mapped value, e.g. AdMob code 0 arrives as 3, code 2 as 5, and
        // an unknown code such as 9 as 1; the trace is cleared before the call.
        loader.handleLoadError(errorCode);
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        // Code 0 selects the app open branch of AdPaidEventListener, which reads the ad unit id
        // from this manager.
        appOpenAd.setOnPaidEventListener(new AdPaidEventListener(this.adBridge, this.manager, 0));
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = appOpenAd;
        AppOpenAdLoader loader = (AppOpenAdLoader) this.holder.b;
        // The trace covers only the first successful load: it is stopped once, and traceEnabled
        // then stays false.
        if (loader.traceEnabled) {
            loader.traceEnabled = false;
            if (loader.firstSuccessTrace != null) {
                loader.firstSuccessTrace.stop();
            }
            loader.firstSuccessTrace = null;
        }
        // Resets restartAttempts, stamps lastShownTime with the load time and marks loadState 4 so
        // the loader sees an ad ready in currentAd.
        loader.restartAttempts = 0;
        loader.currentAd = manager;
        loader.lastShownTime = System.currentTimeMillis();
        loader.loadState = 4;
    }
}
