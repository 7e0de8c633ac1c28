// Stand-in for Compose foundation internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.foundation

/** The default indication that the indication local provides. */
class C private constructor() {
    companion object {
        @JvmField
        val a = C()
    }
}

/** Indication: the visual effect for an interaction source. */
interface M {
    fun a(source: androidx.compose.foundation.interaction.f, composer: androidx.compose.runtime.t): Any?
}

/** The modifier that draws an indication. */
class S(@JvmField val a: Any?) : androidx.compose.ui.n
