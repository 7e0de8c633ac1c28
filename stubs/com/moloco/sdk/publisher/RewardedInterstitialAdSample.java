// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing and report no fill.
package com.moloco.sdk.publisher;

import android.app.Activity;

import kotlin.Unit;

public class RewardedInterstitialAdSample extends Activity {
    public RewardedInterstitialAd ad;

    public static Unit onRewardedInterstitialCreated(RewardedInterstitialAdSample activity, RewardedInterstitialAd ad, MolocoAdError.AdCreateError error) {
        activity.ad = ad;
        return Unit.INSTANCE;
    }
}
