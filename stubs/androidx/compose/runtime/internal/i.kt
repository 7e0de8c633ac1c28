// Stand-in for Compose runtime internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.runtime.internal

import androidx.compose.runtime.t

object i {
    /** The content as a composable lambda (key names it in the composition). */
    @JvmStatic
    fun b(composer: t, key: Int, block: Any): h {
        @Suppress("UNCHECKED_CAST")
        val content = block as (Any?, Any?) -> Any?
        return object : h {
            override fun invoke(p1: Any?, p2: Any?): Any? = content(p1, p2)
        }
    }
}
