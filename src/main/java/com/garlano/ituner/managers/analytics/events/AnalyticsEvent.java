/*
 * Member-free marker interface, used as the parameter type of AnalyticsManager.logEvent.
 */
package com.garlano.ituner.managers.analytics.events;

public interface AnalyticsEvent {
}
