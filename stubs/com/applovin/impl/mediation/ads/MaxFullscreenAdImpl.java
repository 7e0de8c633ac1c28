// Stand-in for the AppLovin SDK (not served; its ads load nothing): an SDK-internal posted task that here only logs.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    /** The SDK's posted task for the ad; AppLovin is not part of this build. */
    public static void m(MaxFullscreenAdImpl ad) {
        android.util.Log.d("AppLovinStandIn", "AppLovin SDK is not part of this build: fullscreen ad task skipped");
    }

    /** The ad's display listener wrapper. */
    public static class b {
        /** The SDK's posted callback; AppLovin is not part of this build. */
        public static void d(b listener) {
            android.util.Log.d("AppLovinStandIn", "AppLovin SDK is not part of this build: fullscreen ad callback skipped");
        }
    }
}
