/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields "ClickedListingGrid".
 */
package com.garlano.ituner.managers.analytics.events

data object ClickedListingGrid : AnalyticsEvent
