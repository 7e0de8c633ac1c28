// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal.view

import android.util.Log

/** A rendering view: a its log. */
open class k {
    @JvmField val a = Logger()

    class Logger {
        fun log(message: String, error: Boolean, vararg args: Any?) {
            val text = if (args.isEmpty()) message else String.format(message, *args)
            if (error) Log.w("RenderingView", text) else Log.d("RenderingView", text)
        }
    }
}

/** A rendering view task; kind 1 = tell the view its placeholder loaded. */
class i(@JvmField val view: k, @JvmField val kind: Int) : Runnable {
    override fun run() {
        view.a.log("placeholder loaded (%s)", false, kind)
    }
}
