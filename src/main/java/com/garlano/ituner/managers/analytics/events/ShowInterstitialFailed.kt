/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields "ShowInterstitialFailed".
 */
package com.garlano.ituner.managers.analytics.events

data object ShowInterstitialFailed : AnalyticsEvent
