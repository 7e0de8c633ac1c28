// xmlutil (not served) under an R8 short name: a value being decoded; T() reads it as text.
package nl.adaptivity.xmlutil.serialization

class H(private val value: String) {
    fun T(): String = value
}
