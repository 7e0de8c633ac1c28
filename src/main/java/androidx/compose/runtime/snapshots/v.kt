package androidx.compose.runtime.snapshots

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's default preferences (an app helper the optimizer moved here).
 */
object v {
    /** The default preferences file's name: the package name plus "_preferences". */
    @JvmStatic
    fun c(context: Context): String = context.packageName + "_preferences"

    /** The default preferences. */
    @JvmStatic
    fun b(context: Context): SharedPreferences = context.getSharedPreferences(c(context), Context.MODE_PRIVATE)
}
