/*
 * Wraps the position that the tracker turns into the first-session click label.
 */
package com.garlano.ituner.managers.analytics.events

data class FirstSessionAnyClick(val where: PlayableItemPosition) : AnalyticsEvent
