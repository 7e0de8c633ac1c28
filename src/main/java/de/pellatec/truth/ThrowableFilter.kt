/*
 * Ignores its argument and returns a fixed value: false when matchKind is 0, and Unit for any
 * other kind.
 */
package de.pellatec.truth

class ThrowableFilter(val matchKind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (matchKind) {
        0 -> false

        else -> Unit
    }

    companion object {
        @JvmField
        val FALSE_FILTER = ThrowableFilter(0)

        @JvmField
        val UNIT_FILTER = ThrowableFilter(1)
    }
}
