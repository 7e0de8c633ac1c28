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
) : g(context) {
    /** Log tag (p) and the loaded creative's type: none, as its ad loads nothing. */
    @JvmField val p = "BannerAdView"

    fun getCreativeType(): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.n? = null
}

/** A full-screen ad renderer (its ad loads nothing). */
class k0(
    @JvmField val context: Context?,
    @JvmField val eventTracker: Any?,
    @JvmField val bid: Any?,
    @JvmField val environment: Any?,
    @JvmField val options: Any?,
    @JvmField val recorder: Any?,
) {
    /** The loaded creative's type (g_3): none, as its ad loads nothing. */
    @JvmField var g_3: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.n? = null
}

/** The web renderer of a full-screen ad (its ad loads nothing). */
class s(
    @JvmField val context: Context?,
    @JvmField val adm: String?,
    @JvmField val services: Any?,
    @JvmField val options: Any?,
    @JvmField val environment: Any?,
    @JvmField val transport: Any?,
    @JvmField val recorder: Any?,
) {
    /** Releases the renderer (nothing is loaded here, so there is nothing to free). */
    fun destroy() {
        com.moloco.sdk.internal.MolocoLogger.info("WebRenderer", "destroy")
    }
}

/** An ad loader: b(continuation) loads it (suspending). */
interface y0 {
    fun b(continuation: Continuation<Any?>): Any?
}
