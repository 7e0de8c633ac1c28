// Stand-in for Compose foundation interaction internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.foundation.interaction

/** MutableInteractionSource: a = emit. */
interface f {
    suspend fun a(interaction: Any)
}

/** A press interaction. */
class c

/** A release interaction. */
class d
