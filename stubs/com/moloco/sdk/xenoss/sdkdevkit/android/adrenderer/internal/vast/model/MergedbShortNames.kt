// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

/** An ad of a VAST response: d its sequence, e its type (l inline or k wrapper). */
class j(@JvmField val d: String?, @JvmField val e: Any?)

/** An inline ad: a its creatives. */
class l(@JvmField val a: Creatives)

/** A wrapper ad: a its error trackings. */
class k(@JvmField val a: List<Any?>)

/** Creatives of an inline ad: d impressions, e non-linear part, f trackings. */
class Creatives(@JvmField val d: List<Any?>, @JvmField val e: NonLinear?, @JvmField val f: List<Any?>)

/** The non-linear part: b offsets, c click-throughs. */
class NonLinear(@JvmField val b: List<Any?>, @JvmField val c: List<Any?>)

/** Poster events: a text, b offsets, c click-throughs. */
class a(@JvmField val a: Any?, @JvmField val b: List<Any?>, @JvmField val c: List<Any?>)
