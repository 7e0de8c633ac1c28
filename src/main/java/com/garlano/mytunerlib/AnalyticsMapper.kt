package com.garlano.mytunerlib

import com.garlano.ituner.managers.analytics.events.PermissionLocationBranch

/** Maps app values to the values the analytics events carry. */
object AnalyticsMapper {
    /** The near-me popup location (1..4, SHOW_LOCATION_POPUP_SETTINGS) as the permission event's branch. */
    @JvmStatic
    fun locationTrigger(trigger: Int): PermissionLocationBranch = PermissionLocationBranch.values()[trigger - 1]
}
