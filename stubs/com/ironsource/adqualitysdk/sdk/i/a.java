// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.i;

import android.util.Log;

import org.json.JSONObject;

/** The SDK's logger: I logs an event, b0 an error; j and k are its call counters. */
public final class a {
    public static int j;
    public static int k;

    public static void I(String tag, String subTag, String message, JSONObject json, boolean verbose) {
        Log.d(tag, message + " " + json);
    }

    public static void b0(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
