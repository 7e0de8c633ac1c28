/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields "CmpConsentShowPopup".
 */
package com.garlano.ituner.managers.analytics.events

data object CmpConsentShowPopup : AnalyticsEvent
