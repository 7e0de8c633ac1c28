/*
 * Reports the outcome of loading an AdMob rewarded interstitial ad to the mediation load callback.
 * A loaded ad is stored in rewardedInterstitialAd on the shared AdmobCustomEventRewarded, along
 * with the callback that onSuccess returns; the full-screen and reward callbacks read it later. A
 * failure clears that field and forwards the error.
 */
package com.branovan.ads.admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class AdmobRewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final AdmobCustomEventRewarded rewarded;
    public final MediationAdLoadCallback callback;

    public AdmobRewardedInterstitialLoadCallback(AdmobCustomEventRewarded rewarded, MediationAdLoadCallback callback) {
        this.rewarded = rewarded;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdmobCustomEventRewarded.log("onAdFailedToLoad : " + loadAdError.toString());
        this.rewarded.rewardedInterstitialAd = null;
        this.callback.onFailure(loadAdError);
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        AdmobCustomEventRewarded rewarded = this.rewarded;
        // The ad is set before onSuccess runs, so it is already in place during that call.
        rewarded.rewardedInterstitialAd = rewardedInterstitialAd;
        AdmobCustomEventRewarded.log("Ad was loaded.");
        this.rewarded.adCallback = (MediationRewardedAdCallback) this.callback.onSuccess(this.rewarded);
    }
}
