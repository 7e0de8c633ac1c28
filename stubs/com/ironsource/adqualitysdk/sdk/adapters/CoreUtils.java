// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import android.util.Log;
import android.view.View;

public final class CoreUtils {
    public static final Object decryptLock = new Object();
    public static int decryptIndex;

    public static void setTouchForwarder(View view, TouchForwarder forwarder) {
        view.setOnTouchListener(forwarder);
    }

    public static void reportError(String tag, String message, Throwable error, boolean fatal) {
        Log.e(tag, message, error);
    }
}
