// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.media3.exoplayer.source

import android.animation.Animator
import android.view.View
import io.bidmachine.rendering.internal.RenderDispatchers
import io.bidmachine.rendering.model.AnimationParams
import java.util.concurrent.ConcurrentHashMap

/** Animation store of ad elements (by view id); no animation runs, start and end are run at once. */
class b(val b_4: Any = RenderDispatchers()) {
    val c = ConcurrentHashMap<Int, Animator>()

    /** The tracking-request role: url + headers (b_4); l() sends it. Ad tracking is not sent here, it is logged. */
    private var url: String? = null

    constructor(url: String) : this(HashMap<String, String?>()) {
        this.url = url
    }

    val b: Any get() = b_4

    fun l() {
        io.bidmachine.core.a.d("tracking request not sent: $url")
    }

    fun g(view: View, params: AnimationParams, active: Boolean, startAction: Runnable, endAction: Runnable) {
        startAction.run()
        endAction.run()
    }

    companion object {
        /** The view the ad part shows, if it has one. */
        @JvmStatic
        fun d(store: b, part: io.bidmachine.rendering.internal.AdPlaybackBase): View? = part.displayView
    }
}
