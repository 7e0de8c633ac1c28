// Stand-in for Firebase Remote Config's ConfigContainer (not served): b the config values, f the
// template version, g the rollout metadata.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONObject;

public class d {
    public final JSONObject b;
    public final long f;
    public final JSONArray g;

    public d(JSONObject b, long f, JSONArray g) {
        this.b = b;
        this.f = f;
        this.g = g;
    }
}
