// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import android.util.Log;

public final class ErrorReporter {
    public static void reportError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
