// xmlutil serialization API under the short names the tree uses (c0 = @XmlSerialName, u = XML, d = DefaultXmlSerializationPolicy built from the tree's argument order), handing on to the served xmlutil.
package nl.adaptivity.xmlutil.serialization

typealias c0 = XmlSerialName

typealias u = XML

/**
 * DefaultXmlSerializationPolicy as the tree builds it: pedantic, encodeDefault (XmlEncodeDefault
 * numbered 1..n), unknown-child handler, type discriminator name, autoPolymorphic,
 * throwOnRepeatedElement, verifyElementOrder.
 */
@Suppress("DEPRECATION")
open class d(
    pedantic: Boolean,
    encodeDefault: Int,
    unknownChildHandler: UnknownChildHandler,
    typeDiscriminatorName: javax.xml.namespace.QName?,
    autoPolymorphic: Boolean,
    throwOnRepeatedElement: Boolean,
    verifyElementOrder: Boolean,
) : DefaultXmlSerializationPolicy(
    pedantic,
    autoPolymorphic,
    XmlSerializationPolicy.XmlEncodeDefault.entries[encodeDefault - 1],
    unknownChildHandler,
    typeDiscriminatorName,
    throwOnRepeatedElement,
    verifyElementOrder,
)
