/*
 * Reports the result of loading an AdMob interstitial to the mediation load callback. On success
 * the loaded ad is stored on the shared AdmobCustomEventInterstitial, and the callback that
 * onSuccess returns is kept there for later events. On failure the stored ad is cleared, so the
 * owner holds no ad, and the error is forwarded unchanged.
 */
package com.branovan.ads.admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdmobCustomEventInterstitial interstitial;
    public final MediationAdLoadCallback callback;

    public AdmobInterstitialLoadCallback(AdmobCustomEventInterstitial interstitial, MediationAdLoadCallback callback) {
        this.interstitial = interstitial;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdmobCustomEventInterstitial.log("onAdFailedToLoad : " + loadAdError.toString());
        this.interstitial.interstitialAd = null;
        this.callback.onFailure(loadAdError);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdmobCustomEventInterstitial interstitial = this.interstitial;
        // The ad is stored before onSuccess runs, so it is already set on the interstitial during
        // that call.
        interstitial.interstitialAd = interstitialAd;
        AdmobCustomEventInterstitial.log("Ad was loaded.");
        this.interstitial.adCallback = (MediationInterstitialAdCallback) callback.onSuccess(this.interstitial);
    }
}
