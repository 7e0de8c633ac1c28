package com.cyleren;

import android.content.Context;
import android.net.ConnectivityManager;

/** The platform network state the SDK's per-SIM monitors read. */
public final class NetworkInfoSource {
    public final ConnectivityManager connectivityManager;

    public NetworkInfoSource(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
