// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import android.content.Context;

import org.json.JSONObject;

/** Device data the AQ reports carry; its keys are stripped like the in-tree ones. */
public final class DeviceDataProvider {
    public static int flowState;
    public static int flowStep;
    public static JSONObject cachedData = new JSONObject();
    private static final JSONObject extraData = new JSONObject();

    public static String decodeTag(int length, String data) {
        throw new IllegalStateException("AQ key table stripped");
    }

    public static String decodeText(int length, String data) {
        throw new IllegalStateException("AQ key table stripped");
    }

    /** Adds the cached device data (the SDK's extended data is not collected here). */
    public static void appendDeviceData(Context context, JSONObject result, boolean extended) {
        JsonUtils.merge(result, cachedData);
    }

    /** Keeps the finished report as the cached device data. */
    public static void finalizeData(JSONObject result) {
        cachedData = JsonUtils.copy(result);
    }

    public static JSONObject getExtraData() {
        return extraData;
    }
}
