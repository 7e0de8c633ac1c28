// Stand-in for the AppLovin SDK (not served; its ads load nothing): an SDK-internal posted task that here only logs.
package com.applovin.impl.sdk.network;

public class b {
    /** The SDK's posted task for the object; AppLovin is not part of this build. */
    public static void d(b target) {
        android.util.Log.d("AppLovinStandIn", "AppLovin SDK is not part of this build: b task skipped");
    }
}
