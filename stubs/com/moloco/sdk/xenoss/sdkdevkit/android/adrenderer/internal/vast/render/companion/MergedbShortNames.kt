// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ClickTarget
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ClickTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.UrlOpener
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g

/** Companion-ad events. */
enum class a { a }

/** Companion-ad view model: a target, f URL opener, i last tap size, j click tracker. */
class i(@JvmField val a: ClickTarget, @JvmField val f: UrlOpener, @JvmField val j: ClickTracker) {
    @JvmField var i: g? = null
    @JvmField var lastEvent: a? = null

    /** Records a companion-ad event. */
    fun a(event: a) {
        lastEvent = event
    }
}
