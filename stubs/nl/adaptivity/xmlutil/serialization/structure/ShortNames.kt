// xmlutil (not served) under R8 short names: o = a list value's delimiters (i_3); A = the XML
// descriptor of an element (a = its serial descriptor view, b = its namespace).
package nl.adaptivity.xmlutil.serialization.structure

import kotlinx.serialization.descriptors.SerialDescriptor
import nl.adaptivity.xmlutil.r

class o(@JvmField val i_3: Array<String>)

class A(descriptor: SerialDescriptor, @JvmField val b: r) {
    @JvmField
    val a = Elements(descriptor)

    /** e() = number of child elements, d(i) = the i-th child's descriptor. */
    class Elements(private val descriptor: SerialDescriptor) {
        fun e(): Int = descriptor.elementsCount
        fun d(index: Int): SerialDescriptor = descriptor.getElementDescriptor(index)
    }
}
