/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields "ClickedNewsSearch".
 */
package com.garlano.ituner.managers.analytics.events

data object ClickedNewsSearch : AnalyticsEvent
