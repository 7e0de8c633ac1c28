/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields "ViewedWorldByGenre".
 */
package com.garlano.ituner.managers.analytics.events

data object ViewedWorldByGenre : AnalyticsEvent
