package com.pelmelix.m2sdk.utils

import nl.adaptivity.xmlutil.XmlDelegatingReader
import nl.adaptivity.xmlutil.XmlReader

/** The reader the SDK hands to the XML decoder: passes every call on to [reader]. */
class XmlReaderWrapper(reader: XmlReader) : XmlDelegatingReader(reader)
