// Stand-in for the branovan AdMob custom-event rewarded adapter (vendor adapter, not served):
// mediation never calls it here, so it only holds what its callbacks store and logs through the app
// logger.
package com.branovan.ads.admob;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class AdmobCustomEventRewarded {
    public RewardedAd rewardedAd;
    public RewardedInterstitialAd rewardedInterstitialAd;
    public MediationRewardedAdCallback adCallback;

    public static void log(String message) {
        timber.log.Timber.d("AdmobCustomEventRewarded: %s", message);
    }
}
