// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

/** The VAST renderer's view model. */
open class q

/** Click-tracking state of a VAST element: b event collector, c tracking URLs (cleared once sent), e/f/g the event builder and the URL sender. */
class ClickTracker {
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
}

/** The click-through target of a VAST element: b or d is its URL. */
class ClickTarget {
    @JvmField var b: String? = null
    @JvmField var d: String? = null
}

/** Opens a click-through URL. */
fun interface UrlOpener {
    fun a(url: String)
}
