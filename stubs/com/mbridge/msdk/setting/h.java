// Stand-in for the Mintegral (mbridge) SDK (not served; R8 names): called members only.
package com.mbridge.msdk.setting;

/** Settings holder; no settings are fetched here, so every app id gets the defaults. */
public class h {
    public g d(String appId) {
        return new g();
    }
}
