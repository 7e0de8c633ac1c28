package com.pelmelix.m2sdk.data_collection.wifi.upnp.vo

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.c0
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every field is optional, so missing elements decode as null.
 */
@Serializable
@c0("device")
internal data class Device(
    val deviceType: String? = null,
    val friendlyName: String? = null,
    val manufacturer: String? = null,
    val modelDescription: String? = null,
    val modelName: String? = null,
    val modelNumber: String? = null,
    val serialNumber: String? = null,
    val UDN: String? = null,
    val UPC: String? = null,
    val deviceList: DeviceList? = null,
    val presentationURL: String? = null,

    val mac: String? = null,
    val MACAddress: String? = null,
    val lanMac: String? = null,
    val wlanMac: String? = null,
    val wifiMac: String? = null,
    val wiredMac: String? = null,
    val dlanMacAddress: String? = null,
    val deviceMAC: String? = null,
    val clientMAC: String? = null,
    val PhysAddress: String? = null
) {
    /**
     * Text fields missing from the XML become JSON null, so every key is always present. Each MAC
     * field is added to mac_addresses with its element name as source. For example, wlanMac
     * "aa:bb" becomes {"value":"aa:bb","source":"wlanMac"}. Absent MAC fields are left out, so the
     * array can be empty.
     */
    fun toJson() : JSONObject {
        val root = JSONObject()
        root.put("device_type",         deviceType          ?: JSONObject.NULL)
        root.put("friendly_name",       friendlyName        ?: JSONObject.NULL)
        root.put("manufacturer",        manufacturer        ?: JSONObject.NULL)
        root.put("model_description",   modelDescription    ?: JSONObject.NULL)
        root.put("model_name",          modelName           ?: JSONObject.NULL)
        root.put("model_number",        modelNumber         ?: JSONObject.NULL)
        root.put("serial_number",       serialNumber        ?: JSONObject.NULL)
        root.put("udn",                 UDN                 ?: JSONObject.NULL)
        root.put("upc",                 UPC                 ?: JSONObject.NULL)
        root.put("presentation_url",    presentationURL     ?: JSONObject.NULL)

        val macAddresses = JSONArray()

        if (mac != null)            macAddresses.put(createSourcedValue(mac,          "mac"))
        if (MACAddress != null)     macAddresses.put(createSourcedValue(MACAddress,   "MACAddress"))
        if (lanMac != null)         macAddresses.put(createSourcedValue(lanMac,       "lanMac"))
        if (wlanMac != null)        macAddresses.put(createSourcedValue(wlanMac,      "wlanMac"))
        if (wifiMac != null)        macAddresses.put(createSourcedValue(wifiMac,      "wifiMac"))
        if (wiredMac != null)       macAddresses.put(createSourcedValue(wiredMac,     "wiredMac"))
        if (dlanMacAddress != null) macAddresses.put(createSourcedValue(dlanMacAddress,     "dlanMacAddress"))
        if (deviceMAC != null)      macAddresses.put(createSourcedValue(deviceMAC,    "deviceMAC"))
        if (clientMAC != null)      macAddresses.put(createSourcedValue(clientMAC,    "clientMAC"))
        if (PhysAddress != null)    macAddresses.put(createSourcedValue(PhysAddress,  "PhysAddress"))

        root.put("mac_addresses", macAddresses)

        val deviceListArray = JSONArray()

        // Embedded devices are converted recursively, so the output nests as deep as the XML.
        // Without a deviceList the array stays empty.
        deviceList?.device?.forEach { child ->
            deviceListArray.put(child.toJson())
        }

        root.put("device_list", deviceListArray)

        return root
    }

    companion object {
        private fun createSourcedValue(macAddress: String, source: String): JSONObject {
            val obj = JSONObject()
            obj.put("value", macAddress)
            obj.put("source", source)
            return obj
        }
    }
}
