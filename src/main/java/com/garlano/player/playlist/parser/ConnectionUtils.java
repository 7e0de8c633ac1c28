package com.garlano.player.playlist.parser;

import java.net.HttpURLConnection;

/** Helpers for HTTP connections. */
public final class ConnectionUtils {
    private ConnectionUtils() {
    }

    /** Disconnects the connection, if any; a failure while disconnecting is ignored. */
    public static void disconnectQuietly(HttpURLConnection connection) {
        if (connection == null) {
            return;
        }
        try {
            connection.disconnect();
        } catch (Throwable ignored) {
        }
    }
}
