// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing and report no fill.
package com.moloco.sdk.publisher;

import android.app.Activity;

import kotlin.Unit;

public class InterstitialAdActivitySample extends Activity {
    public InterstitialAd ad;

    public static Unit onInterstitialCreated(InterstitialAdActivitySample activity, InterstitialAd ad, MolocoAdError.AdCreateError error) {
        activity.ad = ad;
        return Unit.INSTANCE;
    }
}
