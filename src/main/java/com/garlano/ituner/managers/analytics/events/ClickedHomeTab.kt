/*
 * Carries the tab name that the tracker sends as the TAB_NAME parameter.
 */
package com.garlano.ituner.managers.analytics.events

data class ClickedHomeTab(val tabName: String) : AnalyticsEvent
