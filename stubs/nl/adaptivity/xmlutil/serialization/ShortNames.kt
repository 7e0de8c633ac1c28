// xmlutil serialization API under the short names the tree uses (c0 = @XmlSerialName), handing on to the served xmlutil.
package nl.adaptivity.xmlutil.serialization

typealias c0 = XmlSerialName
