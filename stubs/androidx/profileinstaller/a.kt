// Stand-in (library internals under R8 names that only the merged j7 class names; not served): called members only.
package androidx.profileinstaller

import java.io.Serializable

/** Profile installer diagnostics callback. */
interface a {
    fun l(resultCode: Int, result: Serializable?)

    fun m()
}
