package androidx.compose.ui.focus

/**
 * The app's connectivity monitor state, merged by the optimizer into a class with this name:
 * [b_4] the telephony holder (AdUseCase with its telephonyManager), [d_3] the connectivity holder
 * (androidx.webkit.internal.l, ConnectivityManager in b), [f_3] the lazy looper its callbacks run on.
 */
class h(@JvmField val b_4: Any?, @JvmField val d_3: Any?, @JvmField val f_3: Any?) {
    /** The fourth part of the four-part roles (the service factory's): e.g. the Looper its callbacks run on. */
    @JvmField
    var e: Any? = null

    constructor(b_4: Any?, d_3: Any?, f_3: Any?, e: Any?) : this(b_4, d_3, f_3) {
        this.e = e
    }

    /** BidMachine viewability role (b_4 context, d_3 rendering context, f_3 viewability config): the view being watched. */
    @JvmField
    var watchedView: android.view.View? = null

    /** Stops watching. */
    fun o() {
        watchedView = null
    }

    /**
     * Wi-Fi monitor role (the network session's monitor: [b_4] the Wi-Fi state permission check,
     * [d_3] the location permission check, [f_3] the connectivity holder with the
     * ConnectivityManager in b): the capabilities of [network], or of the active network when null;
     * null without a manager or network.
     */
    suspend fun C(network: android.net.Network?): android.net.NetworkCapabilities? {
        val manager = ((f_3 as? androidx.webkit.internal.l)?.b ?: (d_3 as? androidx.webkit.internal.l)?.b)
            as? android.net.ConnectivityManager ?: return null
        val target = network ?: manager.activeNetwork ?: return null
        return manager.getNetworkCapabilities(target)
    }

    /** Wi-Fi monitor role: whether the active network goes over Wi-Fi. */
    suspend fun w(): Boolean =
        C(null)?.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) == true

    /**
     * Wi-Fi monitor role: the connected Wi-Fi's info, read from the active network's capabilities;
     * null without the Wi-Fi state permission, off Wi-Fi, or before Android 10.
     */
    suspend fun D(): android.net.wifi.WifiInfo? {
        val permission = b_4 as? () -> Any?
        if (permission != null && permission() != true) return null
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) return null
        val capabilities = C(null) ?: return null
        if (!capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI)) return null
        return capabilities.transportInfo as? android.net.wifi.WifiInfo
    }

    companion object {
        /** Starts watching [view] of [owner]; the SDK call with default arguments ([mask] marks the ones left out). */
        @JvmStatic
        fun j(tracker: h, owner: Any?, view: android.view.View, a: Any?, b: Any?, listener: Any?, mask: Int) {
            tracker.watchedView = view
        }
    }
}
