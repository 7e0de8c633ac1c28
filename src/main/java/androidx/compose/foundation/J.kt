package androidx.compose.foundation

import androidx.compose.ui.node.d0
import kotlin.jvm.internal.Ref

class J : androidx.compose.ui.m(), androidx.compose.ui.node.i, d0 {
    override fun I() {
        val ref = Ref.ObjectRef<Any?>()
        androidx.compose.ui.node.l.q(this, androidx.compose.foundation.I(0, ref, this))
        // Any value found here cannot be cast to the expected type.
        if (ref.element != null) {
            throw ClassCastException()
        }
    }

    override fun d0(): Boolean {
        return false
    }

    override fun i0() {
    }
}
