// Stand-in for Google Mobile Ads (play-services-ads is not served): legacy mediation interstitial listener.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdClosed(Object adapter);

    void onAdOpened(Object adapter);
}
