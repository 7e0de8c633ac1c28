// Stand-in for the legacy Google Mobile Ads rewarded video (not served): called members only.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
    Object getRewardedVideoAdListener();
}
