// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

/** Listener of the SDK's ad events (each gets the event JSON, the ad view or subject and the ad). */
public interface w8 {
    void c(JSONObject json, View view, Q0 details, Object target);

    void d(JSONObject json, Object subject, Q0 details, Object target);

    void e(JSONObject json, View view, Object target);

    void f(JSONObject json, View view, KeyEvent.Callback callback);

    void i(JSONObject json, View view, Object target);

    void j(JSONObject json, View view, com.ironsource.adqualitysdk.sdk.i.c extra, Object target);

    void k(JSONObject json, Object subject, Object target);

    void l(JSONObject json, View view, Object target);
}
