/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields "ClickedListingList".
 */
package com.garlano.ituner.managers.analytics.events

data object ClickedListingList : AnalyticsEvent
