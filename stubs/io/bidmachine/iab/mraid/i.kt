// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.iab.mraid

import java.util.concurrent.atomic.AtomicBoolean

/**
 * MRAID interstitial: f loaded, b shown, g closed, h failed, i_3 destroy on close; e its listener.
 */
class i {
    @JvmField var f = false
    @JvmField val b = AtomicBoolean(false)
    @JvmField var g = false
    @JvmField var h = false
    @JvmField var i_3 = false
    @JvmField var e: Listener? = null

    /** A show failure, told to the listener. */
    fun c(error: io.bidmachine.iab.b) {
        e?.b(this, error)
    }

    /** Destroys the interstitial: its listener hears nothing more. */
    fun d() {
        e = null
    }

    interface Listener {
        fun g(interstitial: i)
        fun f(interstitial: i, privacySheet: io.bidmachine.rendering.model.Q)
        fun m(data: String?, handler: io.bidmachine.iab.utils.j?)
        fun h(data: String?, handler: io.bidmachine.iab.utils.j?)
        fun i(url: String?, handler: io.bidmachine.iab.utils.j?)
        fun onShown()
        fun l(interstitial: i)
        fun c(error: io.bidmachine.iab.b)
        fun a(error: io.bidmachine.iab.b)
        fun b(interstitial: i, error: io.bidmachine.iab.b)
    }

    companion object {
        /** Takes the interstitial off screen. */
        @JvmStatic
        fun b(interstitial: i) {
            interstitial.b.set(false)
        }
    }
}

/** The MRAID log. */
object l {
    @JvmStatic
    fun a(tag: String, message: String, vararg args: Any?) {
        android.util.Log.d(tag, if (args.isEmpty()) message else String.format(message, *args))
    }
}
