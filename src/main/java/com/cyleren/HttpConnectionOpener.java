/*
 * Creates an unconnected HttpURLConnection for the endpoint's URL and turns checked I/O failures
 * into unchecked ones, so callers need no throws clause.
 */
package com.cyleren;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens an HTTP(S) connection to an endpoint's URL (not yet connected). */
public class HttpConnectionOpener {
    public final Endpoint endpoint;

    public HttpConnectionOpener(Endpoint endpoint) {
        this.endpoint = endpoint;
    }

    public HttpURLConnection openConnection() {
        try {
            return (HttpURLConnection) new URL(endpoint.url).openConnection();
        } catch (IOException e) {
            // A malformed URL also ends up here, because MalformedURLException is an IOException.
            throw new UncheckedIOException(e);
        }
    }
}
