package com.pelmelix.m2sdk.external

/** The SDK's process-wide state: completeWifiUpnp = the last UPnP LOCATION the Wi-Fi scan saw. */
class SDKState private constructor() {
    @Volatile
    @JvmField
    var completeWifiUpnp: String? = null

    companion object {
        private val instance = SDKState()

        @JvmStatic
        fun getInstance(): SDKState = instance
    }
}
