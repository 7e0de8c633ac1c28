/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields
 * "MonitorInterstitialAutoClosed".
 */
package com.garlano.ituner.managers.analytics.events

data object MonitorInterstitialAutoClosed : AnalyticsEvent
