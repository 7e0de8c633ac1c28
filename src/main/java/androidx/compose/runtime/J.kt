/*
 * Composition value holder whose result is the resources of the Context supplied by a composition
 * local.
 */
package androidx.compose.runtime

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/** Value holder that computes the current context's resources. */
class J : x1 {
    /**
     * Reads local a_4 and discards the result, then casts the value of b to Context; a value that
     * is not a Context throws ClassCastException.
     */
    override fun a(w: w0): Any? {
        val local = AndroidCompositionLocals_androidKt.a_4
        l.x(w, local)
        return (l.x(w, AndroidCompositionLocals_androidKt.b) as Context).resources
    }

    /**
     * equals, hashCode and toString all use p_2.m, so every J equals any other J and shares its
     * hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is J) {
                val compute = androidx.compose.ui.platform.p_2.m
                if (compute == compute) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return androidx.compose.ui.platform.p_2.m.hashCode()
    }

    override fun toString(): String {
        return "ComputedValueHolder(compute=" + androidx.compose.ui.platform.p_2.m + ")"
    }
}
