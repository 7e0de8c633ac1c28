// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import android.util.Log;

public final class SdkLog {
    public static final Object decodeLock = new Object();
    public static int decodeIndex;

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logException(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
