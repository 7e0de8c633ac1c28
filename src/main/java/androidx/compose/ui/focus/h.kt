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

    companion object {
        /** Starts watching [view] of [owner]; the SDK call with default arguments ([mask] marks the ones left out). */
        @JvmStatic
        fun j(tracker: h, owner: Any?, view: android.view.View, a: Any?, b: Any?, listener: Any?, mask: Int) {
            tracker.watchedView = view
        }
    }
}
