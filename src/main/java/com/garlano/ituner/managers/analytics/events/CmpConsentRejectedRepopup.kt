/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields
 * "CmpConsentRejectedRepopup".
 */
package com.garlano.ituner.managers.analytics.events

data object CmpConsentRejectedRepopup : AnalyticsEvent
