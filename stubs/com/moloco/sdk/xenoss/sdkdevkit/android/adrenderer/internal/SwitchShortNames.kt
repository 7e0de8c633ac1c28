// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g
import kotlin.coroutines.Continuation

/** The banner renderer: k picks listener j (else i) for its errors. */
abstract class H0 {
    @JvmField var k: Boolean = false
    @JvmField var j: Listener? = null
    @JvmField var i: Listener? = null

    fun interface Listener {
        fun a(error: Any?)
    }
}

/** A banner ad view (its ad loads nothing). */
class b0(
    context: Context,
    @JvmField val eventTracker: Any?,
    @JvmField val bid: Any?,
    @JvmField val renderConfig: Any?,
    @JvmField val environment: Any?,
    @JvmField val options: Any?,
    @JvmField val internalConfig: Any?,
    @JvmField val scope: Any?,
    @JvmField val services: Any?,
    @JvmField val uiFactory: Any?,
) : g(context)

/** A full-screen ad renderer (its ad loads nothing). */
class k0(
    @JvmField val context: Context?,
    @JvmField val eventTracker: Any?,
    @JvmField val bid: Any?,
    @JvmField val environment: Any?,
    @JvmField val options: Any?,
    @JvmField val recorder: Any?,
)

/** The web renderer of a full-screen ad (its ad loads nothing). */
class s(
    @JvmField val context: Context?,
    @JvmField val adm: String?,
    @JvmField val services: Any?,
    @JvmField val options: Any?,
    @JvmField val environment: Any?,
    @JvmField val transport: Any?,
    @JvmField val recorder: Any?,
)

/** An ad loader: b(continuation) loads it (suspending). */
interface y0 {
    fun b(continuation: Continuation<Any?>): Any?
}
