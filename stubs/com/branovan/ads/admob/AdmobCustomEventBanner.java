// Stand-in for the branovan AdMob custom-event banner adapter (vendor adapter, not served): mediation
// never calls it here, so it only holds what its load listener stores and logs through the app logger.
package com.branovan.ads.admob;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

public class AdmobCustomEventBanner {
    public AdView adView;
    public MediationBannerAdCallback adCallback;

    public static void log(String message) {
        timber.log.Timber.d("AdmobCustomEventBanner: %s", message);
    }
}
