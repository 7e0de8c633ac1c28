package com.explorestack.protobuf.adcom;

import org.json.JSONObject;

/**
 * Object the optimizer merged roles into; here Crashlytics' default settings transform (settings
 * of an unknown version give the default settings).
 */
public class f implements com.google.firebase.crashlytics.internal.settings.c {
    @Override
    public com.google.firebase.crashlytics.internal.settings.b j(i currentTime, JSONObject json) {
        return new com.google.firebase.crashlytics.internal.settings.b();
    }
}
