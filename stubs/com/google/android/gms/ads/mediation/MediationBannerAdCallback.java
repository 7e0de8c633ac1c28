// Stand-in for Google Mobile Ads (play-services-ads is not served): mediation banner events.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback extends MediationAdCallback {
}
