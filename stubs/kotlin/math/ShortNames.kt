// kotlin.math and small helpers under the short name the tree uses (a), handing on to the stdlib
// and the platform.
package kotlin.math

import android.content.Context
import android.util.TypedValue

object a {
    /** roundToInt. */
    @JvmStatic
    fun A(value: Float): Int = value.roundToInt()

    /** The theme's value of attr, or null when the theme does not define it. */
    @JvmStatic
    fun w(context: Context, attr: Int): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value else null
    }

    /** The boxed flag (the optimizer left this boxing where a result is dropped). */
    @JvmStatic
    fun s(flag: Boolean): Boolean? = java.lang.Boolean.valueOf(flag)
}
