/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields "SawInterstitial".
 */
package com.garlano.ituner.managers.analytics.events

data object SawInterstitial : AnalyticsEvent
