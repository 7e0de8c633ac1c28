package com.cyleren;

import org.json.JSONObject;

/** What a codec returns when writing JSON fails: an empty object, so the caller stores nothing partial. */
public final class JsonFallback {
    private JsonFallback() {
    }

    public static JSONObject create(Object settings) {
        return new JSONObject();
    }
}
