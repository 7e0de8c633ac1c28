// Stand-in for the branovan AdMob custom-event interstitial adapter (vendor adapter, not served):
// mediation never calls it here, so it only holds what its load callback stores and logs through the
// app logger.
package com.branovan.ads.admob;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public class AdmobCustomEventInterstitial {
    public InterstitialAd interstitialAd;
    public MediationInterstitialAdCallback adCallback;

    public static void log(String message) {
        timber.log.Timber.d("AdmobCustomEventInterstitial: %s", message);
    }
}
