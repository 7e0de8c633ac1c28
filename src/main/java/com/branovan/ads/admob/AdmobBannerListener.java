/*
 * Bridges an AdMob AdView's listener events into a mediation banner custom event. When the view
 * loads, the listener places the view on the shared AdmobCustomEventBanner and stores there the
 * banner callback that onSuccess returns. Open and impression events read that stored callback
 * later. A load failure goes straight to the load callback, and events that arrive while
 * adCallback is still null are only logged.
 */
package com.branovan.ads.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

public final class AdmobBannerListener extends AdListener {
    public final AdmobCustomEventBanner banner;
    public final AdView adView;
    public final MediationAdLoadCallback callback;

    public AdmobBannerListener(AdmobCustomEventBanner banner, AdView adView, MediationAdLoadCallback callback) {
        this.banner = banner;
        this.adView = adView;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdmobCustomEventBanner.log("onAdFailedToLoad : " + loadAdError.toString());
        this.callback.onFailure(loadAdError);
    }

    @Override
    public void onAdLoaded() {
        AdmobCustomEventBanner banner = this.banner;
        AdmobCustomEventBanner.log("onAdLoaded");
        // adView is set before onSuccess is called, so it is already on the banner during that
        // call.
        banner.adView = this.adView;
        banner.adCallback = (MediationBannerAdCallback) this.callback.onSuccess(banner);
    }

    @Override
    public void onAdOpened() {
        AdmobCustomEventBanner.log("onAdOpened");
        MediationBannerAdCallback mediationBannerAdCallback = this.banner.adCallback;
        // adCallback is null until onAdLoaded stores the value returned by onSuccess; until then
        // the open event is only logged.
        if (mediationBannerAdCallback != null) {
            mediationBannerAdCallback.onAdOpened();
        }
    }

    @Override
    public void onAdImpression() {
        AdmobCustomEventBanner.log("onAdImpression");
        MediationBannerAdCallback mediationBannerAdCallback = this.banner.adCallback;
        // Impressions are reported through reportAdImpression and are skipped in the same way
        // while no callback is stored.
        if (mediationBannerAdCallback != null) {
            mediationBannerAdCallback.reportAdImpression();
        }
    }
}
