package com.facebook.appevents.codeless.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Facebook SDK's codeless PathComponent (the SDK is not served): one step of a view path. */
public final class c {
    public final String className;
    public final int index;

    public c(JSONObject component) throws JSONException {
        className = component.getString("class_name");
        index = component.optInt("index", -1);
    }
}
