// Stand-ins for Moloco VAST renderer internals under R8 names (the Moloco SDK is not served): g =
// a render listener, e.a = the empty playlist state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

interface g

class e private constructor() {
    companion object {
        @JvmField val a = e()
    }
}
