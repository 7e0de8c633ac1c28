/*
 * A field-free singleton AnalyticsEvent; its data-object toString yields "ViewedRegionList".
 */
package com.garlano.ituner.managers.analytics.events

data object ViewedRegionList : AnalyticsEvent
