/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields "AddedToFavorites".
 */
package com.garlano.ituner.managers.analytics.events

data object AddedToFavorites : AnalyticsEvent
