/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields "CmpLimitedAds".
 */
package com.garlano.ituner.managers.analytics.events

data object CmpLimitedAds : AnalyticsEvent
