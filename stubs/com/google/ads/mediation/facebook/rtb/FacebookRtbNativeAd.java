package com.google.ads.mediation.facebook.rtb;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/** Stand-in for the AdMob Facebook adapter's native ad (the adapter is not served): a = its AdMob callback, b = read it. */
public class FacebookRtbNativeAd {
    public MediationNativeAdCallback a;

    public static MediationNativeAdCallback b(FacebookRtbNativeAd ad) {
        return ad.a;
    }
}
