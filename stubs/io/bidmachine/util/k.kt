// Stand-in for BidMachine SDK utility statics (not served; R8 short name). Owners of other
// callers add their members.
package io.bidmachine.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object k {
    /** The params of a map as "key=value" pairs, comma separated. */
    @JvmStatic
    fun A(params: Map<*, *>): String = params.entries.joinToString { "${it.key}=${it.value}" }

    /** Opens [url] in the app that handles it. */
    @JvmStatic
    fun r(context: Context, url: String?) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Value converter: w = the value as a Long, or null. */
    @JvmField
    val b_4 = Converter()

    class Converter {
        fun w(value: Any): Long? = if (value is Number) value.toLong() else value.toString().trim().toLongOrNull()
    }

    /** Removes a view from its parent. */
    @JvmStatic
    fun m(view: android.view.View?) {
        (view?.parent as? android.view.ViewGroup)?.removeView(view)
    }

    /** value clamped to min..max. */
    @JvmStatic
    fun o(min: Float, max: Float, value: Float): Float = value.coerceIn(min, max)

    /** A colour channel (0..255) as 0..1. */
    @JvmStatic
    fun q(channel: Int): Float = channel / 255f

    /** Removes a view from its parent (y). */
    @JvmStatic
    fun y(view: android.view.View?) = m(view)
}
