// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal.detector.brokencreative

import android.graphics.Bitmap
import java.util.Collections

/**
 * A screenshot-based broken-creative check: a_4 stopped, c the screenshot downscale factor, d the
 * detection algorithms, f the runner of their tasks (a(task) = accepted), h the pending tasks,
 * e the final callback, i the current result.
 */
class b(
    @JvmField val d: List<Any>,
    @JvmField val f: TaskRunner,
    @JvmField val e: (Any?) -> Unit,
) {
    @JvmField val a_4 = java.util.concurrent.atomic.AtomicBoolean(false)
    @JvmField var c = 1.0
    @JvmField val h: MutableSet<Any> = Collections.synchronizedSet(LinkedHashSet())
    @JvmField var i: Any? = null

    interface TaskRunner {
        fun a(task: a): Boolean
    }
}

/** One algorithm's check of one screenshot; callback takes its result. */
class a(@JvmField val algorithm: Any, @JvmField val bitmap: Bitmap, @JvmField val callback: Any)
