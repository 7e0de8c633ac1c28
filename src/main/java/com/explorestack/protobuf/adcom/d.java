package com.explorestack.protobuf.adcom;

/**
 * Stateless object the optimizer merged several roles into (packet-sender time source, datagram
 * listener, default URL transformer, default ad-quality event listener); each role's owner adds its interface and members.
 */
public class d implements com.ironsource.adqualitysdk.sdk.adapters.w8, com.cyleren.UrlTransformer {

    /** The Facebook SDK's GraphRequest.newPostRequest (placed here by the optimizer; the SDK is not served). */
    public static com.facebook.x O(Object accessToken, String graphPath, org.json.JSONObject graphObject, Object callback) {
        return new com.facebook.x(graphPath, graphObject);
    }

    /** Default URL transformer of the video test: the stream URL stays as it is. */
    @Override
    public String transform(String url) {
        return url;
    }

    /** Video test's media3 data source factory role: the default (HTTP and local) data sources. */
    public androidx.media3.datasource.DataSource.Factory createDataSourceFactory(android.content.Context context) {
        return new androidx.media3.datasource.DefaultDataSource.Factory(context);
    }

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
