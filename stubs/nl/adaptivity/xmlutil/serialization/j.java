// xmlutil's InputKind under an R8 short name: what kind of XML item the parser read.
package nl.adaptivity.xmlutil.serialization;

public enum j {
    Element,
    Attribute,
    Text
}
