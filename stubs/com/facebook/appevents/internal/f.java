// Stand-in for the Facebook SDK's AppEventsLoggerUtility (the SDK is not served): a() builds the
// parameters of an activities request.
package com.facebook.appevents.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class f {
    private f() {
    }

    /** getJSONObjectForGraphAPICall */
    public static JSONObject a(e activityType, com.facebook.internal.c identifiers, String anonymousId,
            boolean limitEventUsage, Context context) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("event", activityType == e.MOBILE_INSTALL_EVENT ? "MOBILE_APP_INSTALL" : "CUSTOM_APP_EVENTS");
        if (identifiers != null && identifiers.a != null) {
            params.put("advertiser_id", identifiers.a);
        }
        params.put("anon_id", anonymousId);
        params.put("application_tracking_enabled", !limitEventUsage);
        return params;
    }
}
