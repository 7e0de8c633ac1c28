// Stand-in for Compose ui internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.ui.text.platform.style

/** A shader-brush span: a its brush, c its size state (geometry.e). */
abstract class b {
    abstract val a: ShaderBrush
    abstract val c: androidx.compose.runtime.h0
}

/** A shader brush: D(size) = the shader for the packed size. */
interface ShaderBrush {
    fun D(size: Long): Any?
}
