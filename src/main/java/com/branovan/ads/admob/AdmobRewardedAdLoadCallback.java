/*
 * Handles the load result of an AdMob RewardedAd for several owners chosen by mode. Mode 0 stores
 * the ad and the callback returned by onSuccess on AdmobCustomEventRewarded, or on failure clears
 * the ad and forwards the error. Modes 1 to 3 store the ad on the adapter, then call e on it and
 * onAdLoaded on target. Mode 4, mode 5 and every other value attach a paid-event listener, store
 * the ad in k and pass a task to the adapter's g.
 */
package com.branovan.ads.admob;

import com.google.android.exoplayer2.audio.E;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.services.ads.operation.show.b;

import io.bidmachine.ExpirationHandler;
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.i;
import io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.h;
import io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c;

public final class AdmobRewardedAdLoadCallback extends RewardedAdLoadCallback {
    // mode 0 serves the AdMob custom event, the other modes serve BidMachine GAM adapters
    public final int mode;
    /**
     * In mode 0 this holds the AdmobCustomEventRewarded; in modes 1 to 3 it is cast to E. Modes 4
     * and up never read it.
     */
    public final Object target;
    /**
     * Typed Object because each mode casts it to a different class. A value that does not match
     * the cast for its mode fails with ClassCastException when the event arrives.
     */
    public final Object callback;

    /**
     * For modes other than 0, the caller must pass a listener whose runtime class matches the cast
     * that the chosen mode applies to callback.
     */
    public AdmobRewardedAdLoadCallback(ExpirationHandler.Listener callback, Object target, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.target = target;
    }

    public AdmobRewardedAdLoadCallback(AdmobCustomEventRewarded rewarded, MediationAdLoadCallback callback) {
        this.mode = 0;
        this.target = rewarded;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            case 0: {
                AdmobCustomEventRewarded rewarded = (AdmobCustomEventRewarded) target;
                AdmobCustomEventRewarded.log("onAdFailedToLoad : " + loadAdError.toString());
                // The field is cleared before onFailure, so the owner holds no ad after a failed
                // load.
                rewarded.rewardedAd = null;
                ((MediationAdLoadCallback) callback).onFailure(loadAdError);
                break;
            }
            // Modes 1 to 3 report failure the same way: they call q on target and do not touch
            // callback.
            case 1: {
                new io.bidmachine.utils.a(io.bidmachine.utils.a.p, loadAdError.getCode(), loadAdError.getMessage());
                ((E) target).q();
                break;
            }
            case 2: {
                new io.bidmachine.utils.a(io.bidmachine.utils.a.p, loadAdError.getCode(), loadAdError.getMessage());
                ((E) target).q();
                break;
            }
            case 3: {
                new io.bidmachine.utils.a(io.bidmachine.utils.a.p, loadAdError.getCode(), loadAdError.getMessage());
                ((E) target).q();
                break;
            }
            // Modes 4, 5 and default wrap this load callback and the error in a new task and hand
            // it to the adapter's g. The default branch also takes every mode above 5 and every
            // negative mode.
            case 4: {
                ((i) callback).g(new b(19, this, loadAdError));
                break;
            }
            case 5: {
                ((h) callback).g(new b(28, this, loadAdError));
                break;
            }
            default: {
                ((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.i) callback).g(new c(5, this, loadAdError));
            }
        }
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        switch (mode) {
            case 0: {
                AdmobCustomEventRewarded rewarded = (AdmobCustomEventRewarded) target;
                // The ad is stored before onSuccess runs, and the callback it returns is kept for
                // the show and reward events.
                rewarded.rewardedAd = rewardedAd;
                AdmobCustomEventRewarded.log("Ad was loaded.");
                ((AdmobCustomEventRewarded) target).adCallback = (MediationRewardedAdCallback) ((MediationAdLoadCallback) callback).onSuccess(target);
                break;
            }
            // Modes 1 to 3 share one body. The ad goes into the adapter's field i, then e runs on
            // the adapter, and only after that onAdLoaded runs on target.
            case 1: {
                AdmobRewardedAdLoadCallback callback = this;
                RewardedAd rewardedAd2 = rewardedAd;
                io.bidmachine.ads.networks.gam.versions.v21_0_0.i adapter1 = (io.bidmachine.ads.networks.gam.versions.v21_0_0.i) callback.callback;
                adapter1.i = rewardedAd2;
                adapter1.e();
                ((E) callback.target).onAdLoaded();
                break;
            }
            case 2: {
                AdmobRewardedAdLoadCallback callback = this;
                RewardedAd rewardedAd2 = rewardedAd;
                io.bidmachine.ads.networks.gam.versions.v21_0_0.i adapter2 = (io.bidmachine.ads.networks.gam.versions.v21_0_0.i) callback.callback;
                adapter2.i = rewardedAd2;
                adapter2.e();
                ((E) callback.target).onAdLoaded();
                break;
            }
            case 3: {
                AdmobRewardedAdLoadCallback callback = this;
                RewardedAd rewardedAd2 = rewardedAd;
                io.bidmachine.ads.networks.gam.versions.v21_0_0.i adapter3 = (io.bidmachine.ads.networks.gam.versions.v21_0_0.i) callback.callback;
                adapter3.i = rewardedAd2;
                adapter3.e();
                ((E) callback.target).onAdLoaded();
                break;
            }
            case 4: {
                AdmobRewardedAdLoadCallback this_ = this;
                RewardedAd rewardedAd2 = rewardedAd;
                // The paid-event listener is attached before the ad is stored in k and before g is
                // called, so paid events raised from this point reach the adapter.
                rewardedAd2.setOnPaidEventListener(new io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.h((i) this_.callback));
                ((i) this_.callback).k = rewardedAd2;
                ((i) this_.callback).g(new b(20, this_, rewardedAd2));
                break;
            }
            case 5: {
                AdmobRewardedAdLoadCallback callback = this;
                RewardedAd rewardedAd2 = rewardedAd;
                rewardedAd2.setOnPaidEventListener(new io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.g((h) callback.callback));
                ((h) callback.callback).k = rewardedAd2;
                ((h) callback.callback).g(new b(27, callback, rewardedAd2));
                break;
            }
            // Follows the same steps as mode 4 with the v23 adapter classes. Any mode outside 0 to
            // 5 lands here and requires callback to be that adapter.
            default: {
                AdmobRewardedAdLoadCallback callback = this;
                RewardedAd rewardedAd2 = rewardedAd;
                rewardedAd2.setOnPaidEventListener(new io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.h((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.i) callback.callback));
                ((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.i) callback.callback).k = rewardedAd2;
                ((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.i) callback.callback).g(new c(6, callback, rewardedAd2));
            }
        }
    }
}
