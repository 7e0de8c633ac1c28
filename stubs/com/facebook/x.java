// Stand-in for the Facebook SDK's GraphRequest under its short name (the SDK is not served): c() sends
// nothing and answers with an error response.
package com.facebook;

import org.json.JSONObject;

public final class x {
    /** TAG */
    public static final String j = "GraphRequest";

    public final String a;
    public final JSONObject b;

    public x(String graphPath, JSONObject graphObject) {
        this.a = graphPath;
        this.b = graphObject;
    }

    /** executeAndWait: no Graph API in this build, so the response carries an error. */
    public Response c() {
        return new Response(new FacebookException("Facebook SDK not in this build: " + a + " not sent"));
    }

    /** GraphResponse: c = its error (null on success). */
    public static final class Response {
        public final FacebookException c;

        public Response(FacebookException error) {
            this.c = error;
        }
    }
}
