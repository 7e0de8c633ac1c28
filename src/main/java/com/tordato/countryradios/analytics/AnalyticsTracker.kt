/*
 * Implements AnalyticsListener so that flag and string-property callbacks are accepted and
 * dropped, while onEvent forwards only a fixed set of events to o.f0. Each event in that set maps
 * to the same string and every other event maps to null, which skips the call.
 */
package com.tordato.countryradios.analytics

import com.garlano.ituner.managers.analytics.AnalyticsListener
import com.garlano.ituner.managers.analytics.events.AddedToFavorites
import com.garlano.ituner.managers.analytics.events.AnalyticsEvent
import com.garlano.ituner.managers.analytics.events.ClickedFavorites
import com.garlano.ituner.managers.analytics.events.ClickedHomeTab
import com.garlano.ituner.managers.analytics.events.ClickedNationals
import com.garlano.ituner.managers.analytics.events.ClickedNews
import com.garlano.ituner.managers.analytics.events.ClickedPodcasts
import com.garlano.ituner.managers.analytics.events.ClickedRegionals
import com.garlano.ituner.managers.analytics.events.ClickedSettings
import com.garlano.ituner.managers.analytics.events.ClickedWorld
import com.garlano.ituner.managers.analytics.events.ListenedOver10Hours
import com.garlano.ituner.managers.analytics.events.ListenedOver5Hours
import com.garlano.ituner.managers.analytics.events.OpenedPlayerDetail
import com.garlano.ituner.managers.analytics.events.UsedSearch
import kotlin.text.o

class AnalyticsTracker : AnalyticsListener {

    /**
     * The body is Unit, so flag changes are discarded and nothing is kept for later events.
     */
    override fun onFlagsChanged(
        isClicksAnalyticsReduced: Boolean,
        isInterstitialTrackingEnabled: Boolean,
        isConsentFlowEnabled: Boolean,
        shouldShowPaywallPeriodically: Boolean
    ) = Unit

    /**
     * String properties are discarded the same way, and no key or value is stored.
     */
    override fun onStringProperty(key: String, value: String) = Unit

    override fun onEvent(event: AnalyticsEvent) {
        // Every branch but one compares with ==, so it matches by equality; ClickedHomeTab is
        // tested with is, so any instance of that type matches, whatever it carries.
        val ignoredEvent = if (event ==AddedToFavorites) {
            ""
        } else if(event ==ClickedFavorites){
            ""
        } else if(event is ClickedHomeTab){
            ""
        } else if(event ==ClickedNationals){
            ""
        } else if(event ==ClickedNews){
            ""
        } else if(event ==ClickedPodcasts){
            ""
        } else if(event ==ClickedRegionals){
            ""
        } else if(event ==ClickedSettings){
            ""
        } else if(event ==ClickedWorld){
            ""
        } else if(event ==ListenedOver5Hours){
            ""
        } else if(event ==ListenedOver10Hours){
            ""
        } else if(event ==OpenedPlayerDetail){
            ""
        } else if(event ==UsedSearch){
            ""
        } else {
            // Events not named above end here, and the null makes the let below skip o.f0.
            null
        }

        ignoredEvent?.let {
            o.f0(it)
        }
    }
}
