/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields "ListenedOver10Hours".
 */
package com.garlano.ituner.managers.analytics.events

data object ListenedOver10Hours : AnalyticsEvent
