// Stand-in for Firebase Crashlytics' SettingsJsonTransform (not served): j = buildFromJson.
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONObject;

public interface c {
    b j(com.explorestack.protobuf.adcom.i currentTime, JSONObject json);
}
