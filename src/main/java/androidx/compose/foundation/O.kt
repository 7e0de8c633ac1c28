/*
 * Lambda returning C.a, with i holding one shared zero-arity instance.
 */
package androidx.compose.foundation

class O(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return C.a
    }

    companion object {
        @JvmField
        val i = O(0)
    }
}
