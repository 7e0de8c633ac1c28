// Stand-in for Compose material ripple internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.material.ripple

/** The default ripple theme that the ripple-theme local provides. */
class e private constructor() {
    companion object {
        @JvmField
        val a = e()
    }
}
