/*
 * Forwards an earned reward from an AdMob rewarded ad to the mediation rewarded callback stored on
 * AdmobCustomEventRewarded. Both switch branches do the same work, so the value of mode has no
 * effect here, and the reward item is passed through unchanged.
 */
package com.branovan.ads.admob;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdmobRewardUserEarnedListener implements OnUserEarnedRewardListener {
    /**
     * Only picks a switch branch; because both branches are identical, no value of mode changes
     * what happens.
     */
    public final int mode;
    public final AdmobCustomEventRewarded rewarded;

    public AdmobRewardUserEarnedListener(AdmobCustomEventRewarded rewarded, int mode) {
        this.mode = mode;
        this.rewarded = rewarded;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (mode) {
            case 0: {
                AdmobCustomEventRewarded rewarded = this.rewarded;
                AdmobCustomEventRewarded.log("onUserEarnedReward");
                MediationRewardedAdCallback mediationRewardedAdCallback = rewarded.adCallback;
                // adCallback is set by a load callback's onAdLoaded; while it is still null, the
                // reward is logged but not delivered.
                if (mediationRewardedAdCallback != null) {
                    mediationRewardedAdCallback.onUserEarnedReward(rewardItem);
                    break;
                }
                break;
            }
            default: {
                AdmobCustomEventRewarded rewarded = this.rewarded;
                AdmobCustomEventRewarded.log("onUserEarnedReward");
                MediationRewardedAdCallback mediationRewardedAdCallback = rewarded.adCallback;
                if (mediationRewardedAdCallback != null) {
                    mediationRewardedAdCallback.onUserEarnedReward(rewardItem);
                    break;
                }
                break;
            }
        }
    }
}
