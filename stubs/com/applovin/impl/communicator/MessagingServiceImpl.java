// Stand-in for the AppLovin SDK (not served; its ads load nothing): an SDK-internal posted task that here only logs.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    /** The SDK's delivery of a communicator message; AppLovin is not part of this build. */
    public static void d(CommunicatorMessageImpl message) {
        android.util.Log.d("AppLovinStandIn", "AppLovin SDK is not part of this build: message not delivered");
    }
}
