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

    fun g(view: View, params: AnimationParams, active: Boolean, startAction: Runnable, endAction: Runnable) {
        startAction.run()
        endAction.run()
    }
}
