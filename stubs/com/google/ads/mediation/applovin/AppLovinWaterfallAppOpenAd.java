// Stand-in for the AdMob AppLovin mediation adapter (not served; its ads load nothing): called members only.
package com.google.ads.mediation.applovin;

/** The adapter's app-open ad. */
public class AppLovinWaterfallAppOpenAd {
    /** Loads the ad for the zone once the SDK started; AppLovin is not part of this build, so no ad loads. */
    public static void a(AppLovinWaterfallAppOpenAd ad, String zoneId) {
        android.util.Log.d("AppLovinStandIn", "AppLovin SDK is not part of this build: app-open ad for zone " + zoneId + " not loaded");
    }
}
