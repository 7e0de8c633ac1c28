// Stand-ins for Moloco VAST internals under R8 names (the Moloco SDK is not served; its ads load
// nothing): F.g = cancel the requests of a tracker (K0; logged).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

object F {
    @JvmStatic
    fun g(owner: K0, requests: List<Any?>, cause: Any?, mask: Int) {
        io.bidmachine.core.a.d("Moloco requests cancelled: " + requests.size)
    }
}
