/*
 * Forwards AdMob full-screen lifecycle events for a rewarded or rewarded interstitial ad to the
 * mediation callback held by an AdmobCustomEventRewarded, logging each event first. One instance
 * is tied to one owner and one mode. Each event reads the owner's adCallback at the moment it
 * fires and skips forwarding when it is null. A failure to show and a dismissal also clear the
 * owner's field for the ad kind that mode selects, so the owner and this callback share that
 * state. The owner must therefore set adCallback before showing if events are to reach mediation.
 */
package com.branovan.ads.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public final class AdmobRewardedFullScreenCallback extends FullScreenContentCallback {
    // mode 0 tracks the rewarded interstitial ad, any other mode the rewarded ad
    public final int mode;
    /**
     * The owner whose adCallback receives forwarded events and whose ad field is cleared on
     * failure or dismissal. It is dereferenced without a null check in every handler, so it must
     * be non-null.
     */
    public final AdmobCustomEventRewarded rewarded;

    public AdmobRewardedFullScreenCallback(AdmobCustomEventRewarded rewarded, int mode) {
        this.mode = mode;
        this.rewarded = rewarded;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Both branches are identical here. Mode only changes behaviour in the failure and
        // dismissal handlers, where it picks which ad field to clear.
        switch (mode) {
            case 0: {
                AdmobCustomEventRewarded rewarded = this.rewarded;
                AdmobCustomEventRewarded.log("Ad showed fullscreen content.");
                // Read once into a local so the null check and the call use the same reference.
                MediationRewardedAdCallback mediationRewardedAdCallback = rewarded.adCallback;
                if (mediationRewardedAdCallback != null) {
                    mediationRewardedAdCallback.onAdOpened();
                    break;
                }
                break;
            }
            default: {
                AdmobCustomEventRewarded rewarded = this.rewarded;
                AdmobCustomEventRewarded.log("Ad showed fullscreen content.");
                MediationRewardedAdCallback mediationRewardedAdCallback = rewarded.adCallback;
                if (mediationRewardedAdCallback != null) {
                    mediationRewardedAdCallback.onAdOpened();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            case 0: {
                AdmobCustomEventRewarded rewarded = this.rewarded;
                AdmobCustomEventRewarded.log("Ad failed to show fullscreen content.");
                MediationRewardedAdCallback mediationRewardedAdCallback = rewarded.adCallback;
                if (mediationRewardedAdCallback != null) {
                    mediationRewardedAdCallback.onAdFailedToShow(adError);
                }
                // Cleared whether or not a callback was set, so the owner drops its rewarded
                // interstitial after any failed show.
                rewarded.rewardedInterstitialAd = null;
                break;
            }
            default: {
                AdmobCustomEventRewarded rewarded = this.rewarded;
                AdmobCustomEventRewarded.log("Ad failed to show fullscreen content.");
                MediationRewardedAdCallback mediationRewardedAdCallback = rewarded.adCallback;
                if (mediationRewardedAdCallback != null) {
                    mediationRewardedAdCallback.onAdFailedToShow(adError);
                }
                // Any mode other than 0, for example 1, clears rewardedAd instead and leaves
                // rewardedInterstitialAd untouched.
                rewarded.rewardedAd = null;
                break;
            }
        }
    }

    @Override
    public void onAdImpression() {
        // Impressions change no state on the owner; only the report is forwarded, in either mode.
        switch (mode) {
            case 0: {
                AdmobCustomEventRewarded rewarded = this.rewarded;
                AdmobCustomEventRewarded.log("Ad recorded an impression.");
                MediationRewardedAdCallback mediationRewardedAdCallback = rewarded.adCallback;
                if (mediationRewardedAdCallback != null) {
                    mediationRewardedAdCallback.reportAdImpression();
                    break;
                }
                break;
            }
            default: {
                AdmobCustomEventRewarded rewarded = this.rewarded;
                AdmobCustomEventRewarded.log("Ad recorded an impression.");
                MediationRewardedAdCallback mediationRewardedAdCallback = rewarded.adCallback;
                if (mediationRewardedAdCallback != null) {
                    mediationRewardedAdCallback.reportAdImpression();
                    break;
                }
                break;
            }
        }
    }

    /**
     * In both modes clicks are logged and reported to the mediation callback when it is set.
     */
    @Override
    public void onAdClicked() {
        switch (mode) {
            case 0: {
                AdmobCustomEventRewarded.log("Ad was clicked.");
                if (this.rewarded.adCallback != null) {
                    this.rewarded.adCallback.reportAdClicked();
                }
                break;
            }
            default: {
                AdmobCustomEventRewarded.log("Ad was clicked.");
                if (this.rewarded.adCallback != null) {
                    this.rewarded.adCallback.reportAdClicked();
                }
                break;
            }
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0: {
                AdmobCustomEventRewarded rewarded = this.rewarded;
                AdmobCustomEventRewarded.log("Ad dismissed fullscreen content.");
                MediationRewardedAdCallback mediationRewardedAdCallback = rewarded.adCallback;
                if (mediationRewardedAdCallback != null) {
                    // onAdClosed is reported before the field is cleared, so mediation learns of
                    // the close while the owner still holds the ad.
                    mediationRewardedAdCallback.onAdClosed();
                }
                // Dismissal ends the show, so the owner's rewarded interstitial reference is
                // dropped even when no callback was set.
                rewarded.rewardedInterstitialAd = null;
                break;
            }
            default: {
                AdmobCustomEventRewarded rewarded = this.rewarded;
                AdmobCustomEventRewarded.log("Ad dismissed fullscreen content.");
                MediationRewardedAdCallback mediationRewardedAdCallback = rewarded.adCallback;
                if (mediationRewardedAdCallback != null) {
                    mediationRewardedAdCallback.onAdClosed();
                }
                // Same step for the rewarded ad: with mode 1 a dismissal nulls rewardedAd after
                // onAdClosed, and rewardedInterstitialAd stays as it was.
                rewarded.rewardedAd = null;
                break;
            }
        }
    }
}
