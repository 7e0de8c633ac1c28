// Stand-in for the Mintegral (mbridge) SDK (not served; R8 names): called members only.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

/** SDK controller: the context and app id the SDK was started with (it is never started here). */
public final class c {
    private static final c INSTANCE = new c();
    public Context context;
    public String appId;

    public static c n() {
        return INSTANCE;
    }

    public Context d() {
        return context;
    }

    public String b() {
        return appId;
    }
}
