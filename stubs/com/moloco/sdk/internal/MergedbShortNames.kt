// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.internal

/** A callback run with the ad's panel once it is attached. */
fun interface b {
    fun invoke(panel: android.view.View)

    companion object {
        @JvmStatic
        fun a(callback: b, panel: android.view.View) = callback.invoke(panel)
    }
}
