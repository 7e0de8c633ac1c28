package com.pelmelix.m2sdk.data_collection.wifi

/** The SDK's Wi-Fi data: the latest UPnP device list (a JSON array string; null when none was found). */
class WifiRepository {
    @Volatile
    var upnpDevicesJson: String? = null
        private set

    fun updateUpnpDevicesJson(devicesJson: String?) {
        upnpDevicesJson = devicesJson
    }
}
