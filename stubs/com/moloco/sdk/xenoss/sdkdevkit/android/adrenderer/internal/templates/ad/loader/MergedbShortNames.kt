// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader

/** An ad loader for an ad markup with its VAST processor and converter. */
class b(@JvmField val a: String, @JvmField val b: Any?, @JvmField val c: Any?)
