// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.nativead.view

import android.content.Context
import android.widget.FrameLayout

/** A native ad view: nativeMediaData its media, s loading, g() shows the loaded video, l(state) sets its state. */
open class d(context: Context) : FrameLayout(context) {
    @JvmField var nativeMediaData: Any? = null
    @JvmField var s = false
    @JvmField var state = 0

    open fun g() {
        android.util.Log.d("MediaView", "No video loaded: nothing to show")
    }

    open fun l(state: Int) {
        this.state = state
    }
}
