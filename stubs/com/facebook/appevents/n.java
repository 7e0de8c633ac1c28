package com.facebook.appevents;

import android.content.Context;

/** Stand-in for the Facebook SDK's app-events logger (the SDK is not served): built with the context and application id. */
public final class n {
    /** TAG */
    public static final String c_3 = "AppEventsLogger";
    public final Context a;
    public final String b;

    public n(Context context, String applicationId) {
        this.a = context;
        this.b = applicationId;
    }
}
