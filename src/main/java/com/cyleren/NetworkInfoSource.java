/*
 * Reads the active network's transport through a ConnectivityManager fetched once at construction
 * and turns it into a text label.
 */
package com.cyleren;

import android.content.Context;
import android.net.ConnectivityManager;

/** The platform network state the SDK's per-SIM monitors read. */
public final class NetworkInfoSource {
    public final ConnectivityManager connectivityManager;

    public NetworkInfoSource(Context context) {
        // getSystemService may return null, and connectionType then reports NONE instead of
        // failing.
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The active network's transport (WIFI, CELLULAR, ETHERNET, OTHER), NONE without one. */
    public String connectionType() {
        // When there is no active network, the capabilities are null, which also maps to NONE.
        android.net.NetworkCapabilities capabilities = connectivityManager == null ? null
                : connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (capabilities == null) {
            return "NONE";
        }
        // The checks run in a fixed order, so a network that lists both Wi-Fi and cellular
        // transports is reported as WIFI.
        if (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        }
        if (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "CELLULAR";
        }
        if (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ETHERNET";
        }
        return "OTHER";
    }
}
