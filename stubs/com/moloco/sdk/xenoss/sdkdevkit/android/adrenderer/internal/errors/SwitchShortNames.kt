// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

/** A renderer error: a its description. */
class d(@JvmField val a: Any?) {
    override fun toString(): String = "Moloco renderer error: $a"
}

/** A video error event: a its description. */
class l(@JvmField val a: Any?)
