package com.pelmelix.m2sdk.data_collection.wifi.upnp

import android.content.Context
import com.pelmelix.m2sdk.coroutines.CoroutineScopes
import com.pelmelix.m2sdk.data_collection.wifi.WifiRepository
import com.pelmelix.m2sdk.data_collection.wifi.upnp.vo.UpnpRoot
import com.pelmelix.m2sdk.external.SDKState
import com.pelmelix.m2sdk.logger.M2SDKLogger
import com.pelmelix.m2sdk.utils.AnalyticsFactory
import com.pelmelix.m2sdk.utils.FirebaseAnalyticsEvents
import com.pelmelix.m2sdk.utils.XmlBuilder
import com.pelmelix.m2sdk.utils.XmlReaderWrapper
import java.io.StringReader
import java.util.Collections
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import nl.adaptivity.xmlutil.P
import nl.adaptivity.xmlutil.Q
import nl.adaptivity.xmlutil.XmlException
import nl.adaptivity.xmlutil.serialization.u
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException

/**
 * Collects UPnP device descriptions keyed by their LOCATION URL and publishes them to the
 * repository as one JSON array string.
 */
internal class UpnpScanner(context: Context?, val repository: WifiRepository) {
    /**
     * A null value marks a location whose description could not be fetched or parsed; the key
     * still stops it being fetched again.
     */
    private val devicesByLocation = HashMap<String, JSONObject?>()
    private val analytics: FirebaseAnalyticsEvents?
    private val scope: CoroutineScope
    private val xmlPolicy: nl.adaptivity.xmlutil.serialization.d
    private val xmlSerializer: u
    val searchTargets: List<String>

    private var multicastLockHeld = false
    private var scanning = false

    private var lastLocation: String? = null

    init {
        analytics = AnalyticsFactory.instance

        // SupervisorJob keeps one failed launch from cancelling the scope for later ones.
        scope = CoroutineScope(
            Dispatchers.IO + SupervisorJob() + CoroutineName(scopeName) +
                    CoroutineScopes.loggingHandler
        )

        xmlPolicy = nl.adaptivity.xmlutil.serialization.d(
            true, 2, UpnpUnknownChildHandler(), null, false, false, false
        )

        xmlSerializer = u {
            policy = xmlPolicy
        }

        // ssdp:all asks every device and service on the network to answer the search.
        searchTargets = Collections.singletonList("ssdp:all")
    }

    /**
     * Clearing lastLocation on stop lets the same notification be handled again after a restart.
     */
    fun setScanning(scanning: Boolean) {
        this.scanning = scanning
        if (!scanning) {
            lastLocation = null
        }
    }

    fun releaseMulticastLock() {
        multicastLockHeld = false
        M2SDKLogger.getLogger("WIFI").d(
            TAG,
            "stop Multicast lock released"
        )
    }

    fun handleLocation(notify: String) {
        // Proceeds only while scanning, with no publish in flight, and when the text differs from
        // the last handled notification, so an exact repeat is dropped.
        if (this.scanning && !this.multicastLockHeld && this.lastLocation != notify) {
            // Set before launching so calls arriving while the coroutine runs are skipped.
            multicastLockHeld = true
            lastLocation = notify

            scope.launch {
                try {
                    // This is null when the map is empty, and the null is passed on to the
                    // repository.
                    val devicesJson = buildDevicesJsonString(devicesByLocation)
                    repository.updateUpnpDevicesJson(devicesJson)
                } catch (e: Exception) {
                    M2SDKLogger.getLogger("WIFI")
                        .e(TAG, "startDiscoveryNewLoop Failed buildDevicesJsonString JSON: ${e.message}")
                }
                // Cleared after the catch, so a failed build still lets the next notification
                // through.
                multicastLockHeld = false
            }
        }
    }

    private fun loadLocation(notify: String) {
        // (?i) matches the header name in any case; the group takes the rest of that line after
        // optional spaces.
        val pattern = Regex("(?i)LOCATION:\\s*(.*)")

        val matchResult: MatchResult? = pattern.find(notify)
        val location = matchResult?.groupValues?.get(1)
        // A location already in the map, even with a null entry, is never fetched again.
        if (location != null && !this.devicesByLocation.containsKey(location)) {
            // This assignment replaces the previous value, so only the latest location is kept.
            SDKState.getInstance().completeWifiUpnp = "\nLOCATION=" + location
            val uPnPStr: JSONObject? = fetchDeviceDescription(notify, location)

            M2SDKLogger.getLogger("WIFI")
                .d(
                    TAG,
                    "loadLocation LOCATION: $location"
                )
            M2SDKLogger.getLogger("WIFI")
                .d(TAG, "loadLocation notify: $notify")
            M2SDKLogger.getLogger("WIFI")
                .d(TAG, "loadLocation uPnPStr: $uPnPStr")

            devicesByLocation.put(location, uPnPStr)
        }
    }


    /**
     * Never throws: any fetch or build failure is logged, reported to analytics and returned as
     * null.
     */
    private fun fetchDeviceDescription(notify: String, urlStr: String): JSONObject? {
        try {
            val xmlBuilder = XmlBuilder.fetch(urlStr)
            M2SDKLogger.getLogger("WIFI").i("UPNP", "getXMLDeviceDescription xmlBuilder=$xmlBuilder")
            return buildUPnPJson(notify, xmlBuilder)
        } catch (e: Exception) {
            analytics?.pushEvent(
                "tag_upnp", "upnp_scan_network_error_opening_xml"
            )
            M2SDKLogger.getLogger("WIFI")
                .e(
                    TAG,
                    "getXMLDeviceDescription Failed to fetch device description: " + e.message
                )
        }
        return null
    }

    /**
     * Both failure paths report the same analytics event and return null.
     */
    private fun buildUPnPJson(notification: String, data: String): JSONObject? {
        val jsonString = buildDeviceJsonFromXml(data)

        if (jsonString == null) {
            analytics?.pushEvent(
                "tag_upnp", "upnp_scan_error_building_json"
            )
            M2SDKLogger.getLogger("WIFI").i(
                TAG,
                "buildUPnPJsonFromXml jsonString is null " + notification + "\n" + data + "\nXML parse null"
            )
            return null

        }

        try {
            val urlInfo: JSONObject = buildDeviceEntry(notification, jsonString)
            M2SDKLogger.getLogger("WIFI")
                .i(TAG, "buildUPnPJsonFromXml Device description URL buildUPnPJsonFromXml: $urlInfo")
            return urlInfo
        } catch (e: Exception) {
            analytics?.pushEvent("tag_upnp", "upnp_scan_error_building_json")
            M2SDKLogger.getLogger("WIFI")
                .e(TAG, "buildUPnPJsonFromXml Failed to parse device XML: " + e.message)
        }
        return null
    }

    /**
     * The header keys always appear, as JSON null until matched. Names match in any case, and a
     * later header of the same name overwrites an earlier one.
     */
    private fun buildDeviceEntry(notification: String, jsonString: JSONObject): JSONObject {
        val device = JSONObject()

        device.put("location", JSONObject.NULL)
        device.put("server", JSONObject.NULL)
        device.put("usn", JSONObject.NULL)

        val responseLines = notification
            .lines()
            .map { it.trim() }
            .filterNot { it.isEmpty() }

        for (line in responseLines) {
            // The limit of 2 keeps colons inside the value: "USN: uuid:abc::upnp:rootdevice" gives
            // key "USN" and value "uuid:abc::upnp:rootdevice". A line without a colon, such as a
            // status line, is skipped.
            val parts = line.split(":", limit = 2)
            if (parts.size == 2) {
                val key = parts[0].trim()
                val value = parts[1].trim()

                when (key.lowercase()) {
                    "location" -> value?.let { device.put("location", value) }
                    "server" -> value?.let { device.put("server", value) }
                    "usn" -> value?.let { device.put("usn", value) }
                }
            }
        }

        device.put("device", jsonString)
        return device
    }

    /**
     * Returns the root device's JSON, or null on any read or decode error.
     */
    private fun buildDeviceJsonFromXml(xml: String): JSONObject? {
        M2SDKLogger.getLogger("WIFI").d(
            TAG_XML,
            "Custom buildDeviceJsonFromXml"
        )
        try {
            val reader = StringReader(xml)
            // Resolve the streaming factory once before creating a reader
            if (P.c == null) {
                P.c = (P.b.value as ServiceLoader<*>).firstOrNull() as Q?
            }
            val xmlReader = try {
                nl.adaptivity.xmlutil.core.b(reader)
            } catch (e: XmlPullParserException) {
                throw XmlException(e)
            }

            val upnpRoot = xmlSerializer.decodeFromReader(
                UpnpRoot.serializer(), XmlReaderWrapper(xmlReader)
            )

            val upnpDeviceStr = upnpRoot.device.toJson()
            M2SDKLogger.getLogger("WIFI").d(
                TAG_XML, "buildDeviceJsonFromXml upnpDeviceStr=$upnpDeviceStr"
            )
            return upnpDeviceStr
        } catch (e: Exception) {
            analytics?.pushEvent(
                "tag_upnp", "upnp_scan_error_parsing_xml"
            )
            M2SDKLogger.getLogger("WIFI")
                .e(TAG_XML, "buildDeviceJsonFromXml Failed to parse device XML: " + e.message)
            return null
        }
    }

    private fun buildDevicesJsonString(devicesByLocation: HashMap<String, JSONObject?>): String? {
        val result = JSONArray()
        // Order follows HashMap iteration, not insertion order.
        devicesByLocation.forEach { _, v -> result.put(v) }

        // An empty map gives null rather than "[]".
        if (result.length() == 0) {
            analytics?.pushEvent(
                "tag_upnp", "upnp_scan_no_devices_to_saved"
            )
            return null
        }

        return result.toString()
    }

    companion object {
        private val scopeName = "scopeUPnP"
        private val TAG: String = "UPNP"
        private val TAG_XML: String = "UPNP_HANDLER"
    }
}
