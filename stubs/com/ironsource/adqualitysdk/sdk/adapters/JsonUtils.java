// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class JsonUtils {
    public static final Object cipherLock = new Object();
    public static int cipherIndex;
    public static int cipherLeft;
    public static int cipherRight;

    /** A copy of the JSON object. */
    public static JSONObject copy(JSONObject json) {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts every entry of extra into target. */
    public static void merge(JSONObject target, JSONObject extra) {
        try {
            for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
                String key = keys.next();
                target.put(key, extra.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Cipher steps of the stripped key table: nothing is decoded. */
    public static int mix(int value) {
        throw new IllegalStateException("AQ key table stripped");
    }

    public static void rotateKey(int[] key) {
        throw new IllegalStateException("AQ key table stripped");
    }
}
