/*
 * Callback contract for an analytics sink, which receives named string properties, four user-state
 * flags together, and each logged event.
 */
package com.garlano.ituner.managers.analytics;

import com.garlano.ituner.managers.analytics.events.AnalyticsEvent;

public interface AnalyticsListener {

    void onStringProperty(String property, String value);

    void onFlagsChanged(boolean isFreeVersion, boolean isPremium, boolean isNewUser, boolean isFirstSession);

    void onEvent(AnalyticsEvent event);
}
