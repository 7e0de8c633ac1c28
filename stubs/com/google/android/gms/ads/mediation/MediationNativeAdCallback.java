// Stand-in for Google Mobile Ads (play-services-ads is not served): native ad events.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback extends MediationAdCallback {
    void onVideoComplete();
}
