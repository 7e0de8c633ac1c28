/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields "ClickedNationals".
 */
package com.garlano.ituner.managers.analytics.events

data object ClickedNationals : AnalyticsEvent
