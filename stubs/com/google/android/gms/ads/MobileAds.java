// Stand-in for Google Mobile Ads (play-services-ads is not served): the SDK entry; it keeps its settings and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static float appVolume = 1f;
    private static boolean appMuted;

    /**
     * Unlike the real SDK, this only writes a log line and starts nothing, so no ad ever loads.
     */
    public static void initialize(Context context) {
        Log.i("MobileAds", "initialize: no ad SDK in this build, every request reports no fill");
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
