// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import android.util.Log;

import java.util.ArrayList;

public final class SdkHelper {
    public static Object getArgument(ArrayList args, int index, Class<?> type) {
        return ArgumentUtils.getArgument(args, index, type);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
