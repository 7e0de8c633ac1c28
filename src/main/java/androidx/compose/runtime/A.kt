/*
 * Wraps a key of type x so that two wrappers are equal exactly when their keys are equal.
 */
package androidx.compose.runtime

import androidx.compose.runtime.tooling.e

class A(@JvmField val key: x) : e {
    override fun equals(other: Any?): Boolean {
        return other is A && key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode() * 0x1f
    }
}
