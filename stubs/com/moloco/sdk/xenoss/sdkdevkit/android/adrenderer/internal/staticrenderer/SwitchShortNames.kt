// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

import android.app.Activity

/** The static ad's factory listener. */
class c

/** The static ad's activity: d the ad being shown (none: nothing loads). */
class StaticAdActivity : Activity() {
    /** The shown ad: d its holder, whose c_3 listener hears the ad's interactions. */
    class AdClosable(@JvmField val d: Holder)

    class Holder(@JvmField val c_3: InteractionListener)

    fun interface InteractionListener {
        fun a(interaction: Any?)
    }

    companion object {
        @JvmField
        var d: AdClosable? = null
    }
}
