/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields
 * "CmpConsentAcceptedRepopup".
 */
package com.garlano.ituner.managers.analytics.events

data object CmpConsentAcceptedRepopup : AnalyticsEvent
