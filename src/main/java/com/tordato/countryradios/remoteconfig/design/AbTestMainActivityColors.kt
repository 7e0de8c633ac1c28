/*
 * Holds the main screen's tab and bottom-menu colors, each with a day value and a night value. The
 * home-tab colors are nullable and DEFAULT leaves all of them null, while every bottom-menu color
 * is non-null. Callers must therefore handle missing tab colors but can always read the menu
 * colors. isNightMode tells which value of each pair applies for a given context.
 */
package com.tordato.countryradios.remoteconfig.design

import android.content.Context
import android.content.res.Configuration

data class AbTestMainActivityColors(
        val homeTabsBackgroundColorDay: Int?,
        val homeTabsBackgroundColorNight: Int?,
        val homeTabsIndicatorBackgroundColorDay: Int?,
        val homeTabsIndicatorBackgroundColorNight: Int?,
        val homeTabsTabBackgroundColorDay: Int?,
        val homeTabsTabBackgroundColorNight: Int?,
        val homeTabsTextActiveColorDay: Int?,
        val homeTabsTextActiveColorNight: Int?,
        val homeTabsTextInactiveColorDay: Int?,
        val homeTabsTextInactiveColorNight: Int?,
        val bottomMenuBackgroundColorDay: Int,
        val bottomMenuBackgroundColorNight: Int,
        val bottomMenuActiveColorDay: Int,
        val bottomMenuActiveColorNight: Int,
        val bottomMenuInactiveColorDay: Int,
        val bottomMenuInactiveColorNight: Int) {

    companion object {

        /**
         * Each bottom-menu color is the result of io.reactivex.exceptions.a.y called on the hex
         * string shown.
         */
        @JvmField
        val DEFAULT = AbTestMainActivityColors(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            bottomMenuBackgroundColorDay = io.reactivex.exceptions.a.y("#EEEEEE"),
            bottomMenuBackgroundColorNight = io.reactivex.exceptions.a.y("#0B313E"),
            bottomMenuActiveColorDay = io.reactivex.exceptions.a.y("#b28601"),
            bottomMenuActiveColorNight = io.reactivex.exceptions.a.y("#F8BA00"),
            bottomMenuInactiveColorDay = io.reactivex.exceptions.a.y("#186079"),
            bottomMenuInactiveColorNight = io.reactivex.exceptions.a.y("#C6DCE4"))

        fun isNightMode(context: Context): Boolean {
            // Infix and binds tighter than !=, so only the masked night bits are compared with
            // UI_MODE_NIGHT_NO. Any other value, including UI_MODE_NIGHT_UNDEFINED, counts as
            // night.
            return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_NO
        }
    }
}
