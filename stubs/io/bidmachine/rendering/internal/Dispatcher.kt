// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal

import android.view.View

/** Holds the element view of an ad container. */
open class Dispatcher {
    @Volatile
    var element: View? = null

    /** Hands the held element on; no ad is shown here, so there is none and it only logs. */
    fun dispatch() {
        log("dispatch $element", false)
    }
}
