package com.explorestack.protobuf.adcom;

/**
 * Stateless object the optimizer merged several roles into (packet-sender time source, datagram
 * listener, default URL transformer, default ad-quality event listener); each role's owner adds its interface and members.
 */
public class d implements com.ironsource.adqualitysdk.sdk.adapters.w8 {

    // The default ad-quality event listener: each event is only logged.
    private static void log(org.json.JSONObject json) {
        android.util.Log.v("AdQuality", String.valueOf(json));
    }

    @Override
    public void c(org.json.JSONObject json, android.view.View view, com.ironsource.adqualitysdk.sdk.adapters.Q0 details, Object target) {
        log(json);
    }

    @Override
    public void d(org.json.JSONObject json, Object subject, com.ironsource.adqualitysdk.sdk.adapters.Q0 details, Object target) {
        log(json);
    }

    @Override
    public void e(org.json.JSONObject json, android.view.View view, Object target) {
        log(json);
    }

    @Override
    public void f(org.json.JSONObject json, android.view.View view, android.view.KeyEvent.Callback callback) {
        log(json);
    }

    @Override
    public void i(org.json.JSONObject json, android.view.View view, Object target) {
        log(json);
    }

    @Override
    public void j(org.json.JSONObject json, android.view.View view, com.ironsource.adqualitysdk.sdk.i.c extra, Object target) {
        log(json);
    }

    @Override
    public void k(org.json.JSONObject json, Object subject, Object target) {
        log(json);
    }

    @Override
    public void l(org.json.JSONObject json, android.view.View view, Object target) {
        log(json);
    }
}
