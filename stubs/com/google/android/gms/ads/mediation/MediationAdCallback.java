// Stand-in for Google Mobile Ads (play-services-ads is not served): mediation ad events.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void onAdClosed();

    void onAdOpened();

    void reportAdClicked();

    void reportAdImpression();
}
