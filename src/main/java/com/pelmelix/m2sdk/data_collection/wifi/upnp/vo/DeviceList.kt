package com.pelmelix.m2sdk.data_collection.wifi.upnp.vo

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.c0

/**
 * Holds the embedded devices; each may carry its own deviceList.
 */
@Serializable
@c0("deviceList")
internal data class DeviceList(
    val device: List<Device>,
)
