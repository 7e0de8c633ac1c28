/*
 * Turns a UPnP device description into an UpnpRoot through a hand-written KSerializer that walks
 * the xmlutil reader directly. deserialize scans for the first <device> and hands it to
 * readDevice. readDevice stores each child element's text by local name and passes a nested
 * <deviceList> to readDeviceList, which calls readDevice again for each device in it. Every helper
 * starts just after a start tag and consumes everything up to and including its matching end tag,
 * so the caller always resumes at the next sibling.
 */
package com.pelmelix.m2sdk.data_collection.wifi.upnp.vo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.XmlReader
import nl.adaptivity.xmlutil.serialization.XML

/**
 * The root of a UPnP device description (<root><device>...</device></root>). The build has no
 * serialization compiler plugin, so [serializer] reads the XML itself: the root device with its
 * text fields and embedded deviceList, other elements skipped.
 */
internal data class UpnpRoot(val device: Device) {
    companion object {
        fun serializer(): KSerializer<UpnpRoot> = UpnpRootSerializer
    }
}

private object UpnpRootSerializer : KSerializer<UpnpRoot> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("root")

    override fun serialize(encoder: Encoder, value: UpnpRoot) =
        throw UnsupportedOperationException("device descriptions are only read")

    override fun deserialize(decoder: Decoder): UpnpRoot {
        // The cast works only under xmlutil's XML format; any other decoder fails here with
        // ClassCastException.
        val reader = (decoder as XML.XmlInput).input
        var device: Device? = null
        while (reader.hasNext()) {
            val event = reader.next()
            // Nested devices are consumed inside readDevice, so this loop sees only root-level
            // elements; the null check leaves any second root-level <device> unread.
            if (event == EventType.START_ELEMENT && reader.localName == "device" && device == null) {
                device = readDevice(reader)
            } else if (event == EventType.END_ELEMENT && reader.localName == "root") {
                break
            }
        }
        // A document without a <device> still yields a root, holding a Device from its no-argument
        // constructor.
        return UpnpRoot(device ?: Device())
    }

    /** Reads from just after <device> to its end tag. */
    private fun readDevice(reader: XmlReader): Device {
        val fields = HashMap<String, String>()
        var children: List<Device>? = null
        while (reader.hasNext()) {
            val event = reader.next()
            // Every child start tag is consumed through its end tag below, so the first end tag
            // reached here is </device> itself.
            if (event == EventType.END_ELEMENT) break
            if (event != EventType.START_ELEMENT) continue
            val name = reader.localName
            if (name == "deviceList") {
                children = readDeviceList(reader)
            } else {
                // If a name repeats, the later element's text wins; trim drops the indentation
                // whitespace of pretty-printed XML.
                fields[name] = readText(reader).trim()
            }
        }
        fun f(name: String) = fields[name]
        // Lookups use exact, case-sensitive local names, and absent fields are null; no deviceList
        // gives a null DeviceList, while an empty one gives a DeviceList of no devices.
        return Device(
            f("deviceType"), f("friendlyName"), f("manufacturer"), f("modelDescription"), f("modelName"),
            f("modelNumber"), f("serialNumber"), f("UDN"), f("UPC"), children?.let { DeviceList(it) },
            f("presentationURL"), f("mac"), f("MACAddress"), f("lanMac"), f("wlanMac"), f("wifiMac"),
            f("wiredMac"), f("dlanMacAddress"), f("deviceMAC"), f("clientMAC"), f("PhysAddress")
        )
    }

    private fun readDeviceList(reader: XmlReader): List<Device> {
        val devices = ArrayList<Device>()
        while (reader.hasNext()) {
            val event = reader.next()
            if (event == EventType.END_ELEMENT) break
            if (event == EventType.START_ELEMENT) {
                // Any child of deviceList that is not a device is read through and discarded.
                if (reader.localName == "device") devices.add(readDevice(reader)) else readText(reader)
            }
        }
        return devices
    }

    /** The text of the current element; nested elements are skipped with their content. */
    private fun readText(reader: XmlReader): String {
        val text = StringBuilder()
        var depth = 0
        while (reader.hasNext()) {
            when (reader.next()) {
                EventType.START_ELEMENT -> depth++
                EventType.END_ELEMENT -> if (depth-- == 0) return text.toString()
                EventType.TEXT, EventType.CDSECT, EventType.ENTITY_REF -> if (depth == 0) text.append(reader.text)
                else -> {}
            }
        }
        // Input that ends before the closing tag returns the text gathered so far.
        return text.toString()
    }
}
