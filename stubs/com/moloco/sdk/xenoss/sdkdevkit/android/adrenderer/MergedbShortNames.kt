// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

/** An ad renderer's listener: a(flag) skip/close state, a() completed, a(error) failed. */
interface s {
    fun a(flag: Boolean)
    fun a()
    fun a(error: Any?)
}
