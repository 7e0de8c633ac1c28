// xmlutil (not served) under an R8 short name: an element's namespace, b = its qualified name if any.
package nl.adaptivity.xmlutil

import javax.xml.namespace.QName

class r(@JvmField val b: QName?)
