/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields "ClickedPodcasts".
 */
package com.garlano.ituner.managers.analytics.events

data object ClickedPodcasts : AnalyticsEvent
