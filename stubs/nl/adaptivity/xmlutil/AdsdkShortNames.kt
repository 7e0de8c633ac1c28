// xmlutil API under the short names the tree uses, handing on to the served xmlutil: L =
// XmlReader, x = a reader wrapper that reads through another.
package nl.adaptivity.xmlutil

typealias L = XmlReader

class x(reader: XmlReader) : XmlReader by reader
