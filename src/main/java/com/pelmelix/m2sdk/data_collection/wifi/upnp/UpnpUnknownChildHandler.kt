package com.pelmelix.m2sdk.data_collection.wifi.upnp

import javax.xml.namespace.QName
import nl.adaptivity.xmlutil.XmlReader
import nl.adaptivity.xmlutil.serialization.InputKind
import nl.adaptivity.xmlutil.serialization.UnknownChildHandler
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor

/** Vendors add their own elements to device descriptions: unknown children are skipped, not errors. */
internal class UpnpUnknownChildHandler : UnknownChildHandler {
    override fun handleUnknownChildRecovering(
        input: XmlReader,
        inputKind: InputKind,
        descriptor: XmlDescriptor,
        name: QName?,
        candidates: Collection<Any>
    ): List<XML.ParsedData<*>> = emptyList()
}
