// xmlutil's OutputKind under its R8 short name (these internals are not reachable in the served library).
package nl.adaptivity.xmlutil.serialization

enum class o { Element, Attribute, Text, Mixed, Inline }
