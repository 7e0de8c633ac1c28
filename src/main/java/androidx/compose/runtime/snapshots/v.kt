package androidx.compose.runtime.snapshots

import android.content.Context
import android.content.SharedPreferences

/**
 * Merged class: the app's default preferences (static c/b, an app helper the optimizer moved here),
 * and Compose's snapshot state observer (stand-in, Compose is not part of this build): h its lock,
 * b the "sending notifications" flag, g the scope maps, j the current scope map; a() = another pass
 * is needed.
 */
abstract class v {
    @JvmField val h: Any = Any()
    @JvmField var b: Boolean = false
    @JvmField var g: Any? = null
    @JvmField var j: Any? = null

    abstract fun a(): Boolean

    companion object {
        /** The default preferences file's name: the package name plus "_preferences". */
        @JvmStatic
        fun c(context: Context): String = context.packageName + "_preferences"

        /** The default preferences. */
        @JvmStatic
        fun b(context: Context): SharedPreferences = context.getSharedPreferences(c(context), Context.MODE_PRIVATE)
    }
}
