/*
 * Holds a shared, argument-free function instance that returns the value of e.a each time it is
 * called.
 */
package androidx.compose.material.ripple

class z(i: Int) : kotlin.jvm.internal.Lambda<Any?>(i), () -> Any? {
    companion object {
        @JvmField
        val instance = z(0)
    }

    override fun invoke(): Any? = e.a
}
