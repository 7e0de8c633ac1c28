package com.facebook.appevents.codeless.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Facebook SDK's codeless ParameterComponent (the SDK is not served): a named event parameter. */
public final class b {
    public final String name;
    public final String value;

    public b(JSONObject component) throws JSONException {
        name = component.getString("name");
        value = component.optString("value");
    }
}
