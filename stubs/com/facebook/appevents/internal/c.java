// Stand-in for the Facebook SDK's ActivityLifecycleTracker under its short name (not served): c.c(app, appId) starts no tracking.
package com.facebook.appevents.internal;

import android.app.Application;
import android.util.Log;

public final class c {
    private c() {
    }

    public static void c(Application application, String appId) {
        Log.i("FacebookSdk", "activity tracking is off (stand-in)");
    }
}
