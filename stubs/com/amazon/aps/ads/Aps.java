// Stand-in for the Amazon APS SDK (not served; its ads load nothing): called members only.
package com.amazon.aps.ads;

import android.content.Context;

import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;

public final class Aps {
    private Aps() {
    }

    /** Hands the start result for the config on to the listener. */
    public static void b(ApsInitConfig config, ApsInitializationListener listener, ApsInitializationStatus status) {
        if (listener != null) {
            listener.onInitializationCompleted(status);
        }
    }

    /** The SDK's stored value for key; the SDK is not part of this build, so there is none. */
    public static Object c(Context context, String key) {
        android.util.Log.d("ApsStandIn", "Amazon APS SDK is not part of this build: no value for " + key);
        return null;
    }
}
