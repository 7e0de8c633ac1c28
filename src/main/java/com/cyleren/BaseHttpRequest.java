package com.cyleren;

import java.util.HashMap;

/**
 * An HTTP request of the SDK's URL resolvers: wrapper = the SDK helper, client = its HTTP client
 * (injection.modules.e), defaultBody = the answer when the request fails, callback / listener /
 * logger = told of the result. request(location, url) fetches url and answers the body.
 */
public class BaseHttpRequest {
    public final com.google.firebase.inappmessaging.display.internal.layout.util.a wrapper;
    public final Object client;
    public final String defaultBody;
    public final RequestCallback callback;
    public final com.explorestack.protobuf.adcom.d listener;
    public final RequestLogger logger;

    public BaseHttpRequest(com.google.firebase.inappmessaging.display.internal.layout.util.a wrapper,
            com.google.firebase.inappmessaging.display.internal.injection.modules.e client, String defaultBody,
            RequestCallback callback, com.explorestack.protobuf.adcom.d listener, RequestLogger logger) {
        this.wrapper = wrapper;
        this.client = client;
        this.defaultBody = defaultBody;
        this.callback = callback;
        this.listener = listener;
        this.logger = logger;
    }

    public String request(String location, String url) {
        com.google.firebase.inappmessaging.display.internal.injection.modules.e http =
                (com.google.firebase.inappmessaging.display.internal.injection.modules.e) client;
        http.g();
        String body = http.f(url, new HashMap(), null);
        if (body == null) {
            logger.log("request for " + location + " failed, answering the default");
            body = defaultBody;
        }
        callback.onResult(location, body);
        return body;
    }
}
