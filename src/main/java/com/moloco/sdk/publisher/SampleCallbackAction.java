/*
 * Routes an ad creation result to the sample activity that requested it; kind decides both which
 * ad type the result holds and which activity handler receives it.
 */
package com.moloco.sdk.publisher;

import android.app.Activity;

import kotlin.jvm.functions.Function2;

// Forwards an ad creation result to the sample activity selected by kind.
public final class SampleCallbackAction implements Function2 {
    public final int kind;
    public final Activity activity;

    public SampleCallbackAction(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // kind must match the activity's class because the activity is cast only here. A mismatch,
        // such as kind 1 with a BannerActivitySample, throws ClassCastException when the callback
        // fires, not at construction. Any kind other than 0 or 1 is treated as a rewarded
        // interstitial.
        switch (this.kind) {
            case 0:
                Banner banner = (Banner) p1;
                MolocoAdError.AdCreateError bannerError = (MolocoAdError.AdCreateError) p2;
                return BannerActivitySample.onBannerCreated((BannerActivitySample) this.activity, banner, bannerError);
            case 1:
                InterstitialAd interstitialAd = (InterstitialAd) p1;
                MolocoAdError.AdCreateError interstitialError = (MolocoAdError.AdCreateError) p2;
                return InterstitialAdActivitySample.onInterstitialCreated((InterstitialAdActivitySample) this.activity, interstitialAd, interstitialError);
            default:
                RewardedInterstitialAd rewardedAd = (RewardedInterstitialAd) p1;
                MolocoAdError.AdCreateError rewardedError = (MolocoAdError.AdCreateError) p2;
                return RewardedInterstitialAdSample.onRewardedInterstitialCreated((RewardedInterstitialAdSample) this.activity, rewardedAd, rewardedError);
        }
    }
}
