/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields
 * "MonitorInterstitialClosedByUser".
 */
package com.garlano.ituner.managers.analytics.events

data object MonitorInterstitialClosedByUser : AnalyticsEvent
