// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g

/** Sends VAST tracking URLs. */
interface K0 {
    fun b(urls: List<String>, error: Any?, offset: Any?, assetUri: Any?, events: Any?, eventCollector: com.moloco.sdk.internal.services.events.c?, size: g?)
}

/** A VAST document parser. */
class D

/** A parsed VAST response: c_3 its ad lists. */
class k(@JvmField val c_3: List<Any?>?)

/** Tracking collected from a VAST response: impressions, poster events, click trackings per ad, error trackings per ad. */
class l(@JvmField val a: List<Any?>, @JvmField val b: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a, @JvmField val c: List<Any?>, @JvmField val d: List<Any?>)
