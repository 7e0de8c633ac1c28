// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** A VAST ad renderer: g its "ad shown/closed" state flow. */
abstract class F {
    @JvmField val g = kotlinx.coroutines.flow.C0<Any?>(false)
}
