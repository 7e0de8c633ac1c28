/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields
 * "ClickedToolbarFavorites".
 */
package com.garlano.ituner.managers.analytics.events

data object ClickedToolbarFavorites : AnalyticsEvent
