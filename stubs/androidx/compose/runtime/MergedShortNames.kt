// Stand-in for Compose runtime internals under R8 names (Compose is not part of this build; nothing here creates a composer): called members only.
package androidx.compose.runtime

import kotlin.coroutines.Continuation

/** A composition. */
interface x

/** Recomposer.State. */
enum class G0 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** The suspending block a recomposer runs with its frame clock. */
interface L0 {
    fun invoke(scope: Any?, clock: e0, completion: Continuation<*>): Any?
}

/** A monotonic frame clock. */
interface e0

/** A computed composition-local value. */
interface x1 {
    fun a(w: w0): Any?
}

/** Reads composition-local values. */
interface w0 {
    fun a(local: Any?): Any?
}

/** Composer.Empty, the marker of an empty slot. */
class n private constructor() {
    companion object {
        @JvmField
        val a = n()
    }
}
