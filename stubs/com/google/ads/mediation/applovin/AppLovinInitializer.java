// Stand-in for the AdMob AppLovin mediation adapter (not served; its ads load nothing): called members only.
package com.google.ads.mediation.applovin;

/** Starts the AppLovin SDK for the adapter. */
public class AppLovinInitializer {
    /** Told when the SDK has started. */
    public interface OnInitializeSuccessListener {
        void onInitializeSuccess();
    }
}
