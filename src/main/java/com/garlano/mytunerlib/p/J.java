package com.garlano.mytunerlib.p;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.cyleren.ConnectionState;

/**
 * Class the optimizer merged app roles into; here the measurement SDK's network access check:
 * a(transport, flags) is the connection state of the active network, on any transport when
 * transport is 0, else only on that NetworkCapabilities transport + 1 (flags are unused, 0).
 */
public class J {
    public final Context a_4;

    public J(Context context) {
        this.a_4 = context.getApplicationContext();
    }

    public ConnectionState a(int transport, int flags) {
        ConnectivityManager connectivity = (ConnectivityManager) a_4.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity != null ? connectivity.getActiveNetwork() : null;
        NetworkCapabilities capabilities = network != null ? connectivity.getNetworkCapabilities(network) : null;
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return ConnectionState.DISCONNECTED;
        }
        if (transport != 0 && !capabilities.hasTransport(transport - 1)) {
            return ConnectionState.DISCONNECTED;
        }
        return ConnectionState.CONNECTED;
    }
}
