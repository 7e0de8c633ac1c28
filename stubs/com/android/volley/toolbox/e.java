package com.android.volley.toolbox;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Volley's HurlStack.UrlConnectionInputStream under its R8 short name: the response body (or the
 * error body when the request failed), disconnecting the connection on close.
 */
public final class e extends FilterInputStream {
    private final HttpURLConnection connection;

    public e(HttpURLConnection connection, int kind) {
        super(body(connection));
        this.connection = connection;
    }

    private static InputStream body(HttpURLConnection connection) {
        try {
            return connection.getInputStream();
        } catch (IOException ioe) {
            return connection.getErrorStream();
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        connection.disconnect();
    }
}
