// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ClickTarget
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ClickTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.UrlOpener
import kotlinx.coroutines.CoroutineScope

/** End-card actions. */
enum class a { ClickThrough }

/** End-card controller: a target, b URL opener, c scope, e click tracker. */
class c(@JvmField val a: ClickTarget, @JvmField val b: UrlOpener, @JvmField val c: CoroutineScope, @JvmField val e: ClickTracker) {
    @JvmField var lastAction: a? = null
}

/** The block launched after an end-card click: records the action on the controller. */
class b(private val controller: c, private val action: a, private val unused: Any?) : suspend (kotlinx.coroutines.D) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.D) {
        controller.lastAction = action
    }
}
