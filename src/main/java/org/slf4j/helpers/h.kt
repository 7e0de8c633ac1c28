package org.slf4j.helpers

import android.content.Context
import androidx.compose.runtime.snapshots.v
import com.tordato.countryradios.remoteconfig.design.AbTestMainActivityColors
import org.json.JSONObject

/**
 * App helpers the optimizer merged here: the default preferences read and written by the key a
 * string resource names (a read without a context, e.g. from a detached screen, gives the
 * default), and the remote MENU_COLORS parser.
 */
object h {
    @JvmStatic
    fun m(context: Context?, keyRes: Int, defaultValue: Boolean): Boolean =
        if (context == null) defaultValue else v.b(context).getBoolean(context.getString(keyRes), defaultValue)

    @JvmStatic
    fun t(context: Context?, keyRes: Int, defaultValue: String?): String? =
        if (context == null) defaultValue else v.b(context).getString(context.getString(keyRes), defaultValue)

    @JvmStatic
    fun o(context: Context?, keyRes: Int, defaultValue: Long): Long =
        if (context == null) defaultValue else v.b(context).getLong(context.getString(keyRes), defaultValue)

    @JvmStatic
    fun F(context: Context, keyRes: Int, value: Boolean) {
        v.b(context).edit().putBoolean(context.getString(keyRes), value).apply()
    }

    /** Stores an int setting (the key first, as the media service calls it). */
    @JvmStatic
    fun G(keyRes: Int, context: Context, value: Int) {
        v.b(context).edit().putInt(context.getString(keyRes), value).apply()
    }

    @JvmStatic
    fun H(context: Context, keyRes: Int, value: Long) {
        v.b(context).edit().putLong(context.getString(keyRes), value).apply()
    }

    @JvmStatic
    fun I(context: Context, keyRes: Int, value: String?) {
        v.b(context).edit().putString(context.getString(keyRes), value).apply()
    }

    /**
     * Reads MENU_COLORS: a JSON object whose keys are the colour names of AbTestMainActivityColors
     * ("#RRGGBB" values); a colour the object lacks keeps its value from defaults.
     */
    @JvmStatic
    fun y(json: String, defaults: AbTestMainActivityColors): AbTestMainActivityColors {
        val o = JSONObject(json)
        fun color(key: String, fallback: Int?): Int? =
            if (o.has(key)) android.graphics.Color.parseColor(o.getString(key)) else fallback
        fun color(key: String, fallback: Int): Int = color(key, fallback as Int?)!!
        return AbTestMainActivityColors(
            color("homeTabsBackgroundColorDay", defaults.homeTabsBackgroundColorDay),
            color("homeTabsBackgroundColorNight", defaults.homeTabsBackgroundColorNight),
            color("homeTabsIndicatorBackgroundColorDay", defaults.homeTabsIndicatorBackgroundColorDay),
            color("homeTabsIndicatorBackgroundColorNight", defaults.homeTabsIndicatorBackgroundColorNight),
            color("homeTabsTabBackgroundColorDay", defaults.homeTabsTabBackgroundColorDay),
            color("homeTabsTabBackgroundColorNight", defaults.homeTabsTabBackgroundColorNight),
            color("homeTabsTextActiveColorDay", defaults.homeTabsTextActiveColorDay),
            color("homeTabsTextActiveColorNight", defaults.homeTabsTextActiveColorNight),
            color("homeTabsTextInactiveColorDay", defaults.homeTabsTextInactiveColorDay),
            color("homeTabsTextInactiveColorNight", defaults.homeTabsTextInactiveColorNight),
            color("bottomMenuBackgroundColorDay", defaults.bottomMenuBackgroundColorDay),
            color("bottomMenuBackgroundColorNight", defaults.bottomMenuBackgroundColorNight),
            color("bottomMenuActiveColorDay", defaults.bottomMenuActiveColorDay),
            color("bottomMenuActiveColorNight", defaults.bottomMenuActiveColorNight),
            color("bottomMenuInactiveColorDay", defaults.bottomMenuInactiveColorDay),
            color("bottomMenuInactiveColorNight", defaults.bottomMenuInactiveColorNight)
        )
    }

    /** xmlutil's child ordering (merged here): the nodes of count children linked by the constraints; the nodes no other precedes. */
    @JvmStatic
    fun E(constraints: List<*>, count: Int): List<nl.adaptivity.xmlutil.serialization.structure.v> {
        val nodes = Array(count) { nl.adaptivity.xmlutil.serialization.structure.v(it) }
        for (item in constraints) {
            val constraint = item as nl.adaptivity.xmlutil.serialization.structure.t
            if (constraint.a >= 0 && constraint.b >= 0) {
                nodes[constraint.a].c += nodes[constraint.b]
                nodes[constraint.b].b += nodes[constraint.a]
            }
        }
        return nodes.filter { it.b.isEmpty() }
    }

    /** Puts the node at its child index. */
    @JvmStatic
    fun l(lookup: Array<nl.adaptivity.xmlutil.serialization.structure.v?>, node: nl.adaptivity.xmlutil.serialization.structure.v) {
        lookup[node.a] = node
    }
}
