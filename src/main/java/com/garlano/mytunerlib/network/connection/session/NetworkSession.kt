package com.garlano.mytunerlib.network.connection.session

import android.net.ConnectivityManager
import androidx.compose.ui.focus.h
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The device's network state for the monitors: [networkPermission] checks ACCESS_NETWORK_STATE,
 * [connectivity] holds the ConnectivityManager (in b, may be null), [monitor] the Wi-Fi and location
 * permission checks with the same holder.
 */
class NetworkSession(
    private val networkPermission: () -> Any,
    private val connectivity: androidx.webkit.internal.l,
    @JvmField val monitor: h
) {
    /** Set by the first start; later starts do nothing. */
    @JvmField
    val started = AtomicBoolean(false)

    /** Whether a network was connected at the last read; null while unknown. */
    @Volatile
    var connected: Boolean? = null
        private set

    fun start() {
        state()
    }

    /** Reads the connection state; null without the permission or a ConnectivityManager. */
    @Suppress("DEPRECATION")
    fun state(): Boolean? {
        val manager = connectivity.b as? ConnectivityManager
        connected = if (networkPermission() == true && manager != null) manager.activeNetworkInfo?.isConnected == true else null
        return connected
    }
}
