/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields "ListenedOver5Hours".
 */
package com.garlano.ituner.managers.analytics.events

data object ListenedOver5Hours : AnalyticsEvent
