// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing and report no fill.
package com.moloco.sdk.publisher;

public interface InterstitialAdShowListener {
    void onAdClicked(MolocoAd ad);

    void onAdHidden(MolocoAd ad);

    void onAdShowFailed(MolocoAdError adError);

    void onAdShowSuccess(MolocoAd ad);
}
