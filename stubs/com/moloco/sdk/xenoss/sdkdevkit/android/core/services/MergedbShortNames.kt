// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

/** A position or size in dp (x, y). */
data class g(@JvmField val a: Float, @JvmField val b: Float)

/** A size in dp (width, height). */
data class h(@JvmField val a: Float, @JvmField val b: Float)

/** A placement: the base it belongs to, its position and its size. */
data class d(@JvmField val a: Any?, @JvmField val b: g?, @JvmField val c: h?)
