// Stand-ins for the Moloco SDK's persistent request transport (not served): no request is queued.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

class PersistentRequestQueue

class PersistentTransport(val requestQueue: PersistentRequestQueue)

object PersistentTransportModule {
    @JvmField
    val requestQueue = kotlin.o { PersistentRequestQueue() }
}
