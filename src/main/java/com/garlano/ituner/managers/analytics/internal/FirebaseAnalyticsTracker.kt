/*
 * Translates the app's analytics callbacks into Firebase Analytics calls. User properties and
 * consent flags are passed straight through. Each AnalyticsEvent is mapped to a fixed Firebase
 * event name, sometimes with one parameter. The tracker holds one FirebaseAnalytics instance,
 * obtained from the application at construction, and the three listener methods all use it. In
 * onEvent a when expression picks the name, a local helper keeps the optional parameter bundle in
 * a local variable, and a single logEvent call at the end sends both; the first-session click
 * branch may log an extra event before that.
 */
package com.garlano.ituner.managers.analytics.internal

import android.os.Bundle
import androidx.core.os.bundleOf
import com.garlano.ituner.managers.analytics.AnalyticsListener
import com.garlano.ituner.managers.analytics.events.AddedToFavorites
import com.garlano.ituner.managers.analytics.events.AnalyticsEvent
import com.garlano.ituner.managers.analytics.events.ClickedFavorites
import com.garlano.ituner.managers.analytics.events.ClickedHomeTab
import com.garlano.ituner.managers.analytics.events.ClickedHomeTabFavorites
import com.garlano.ituner.managers.analytics.events.ClickedListingGrid
import com.garlano.ituner.managers.analytics.events.ClickedListingList
import com.garlano.ituner.managers.analytics.events.ClickedNationals
import com.garlano.ituner.managers.analytics.events.ClickedNews
import com.garlano.ituner.managers.analytics.events.ClickedNewsSearch
import com.garlano.ituner.managers.analytics.events.ClickedPodcasts
import com.garlano.ituner.managers.analytics.events.ClickedRegionList
import com.garlano.ituner.managers.analytics.events.ClickedRegionals
import com.garlano.ituner.managers.analytics.events.ClickedSettings
import com.garlano.ituner.managers.analytics.events.ClickedToolbarFavorites
import com.garlano.ituner.managers.analytics.events.ClickedWorld
import com.garlano.ituner.managers.analytics.events.ClockModeChangedEvent
import com.garlano.ituner.managers.analytics.events.BatteryPreferenceClicked
import com.garlano.ituner.managers.analytics.events.CmpAllowPersonalizedAds
import com.garlano.ituner.managers.analytics.events.CmpConsentAcceptedRepopup
import com.garlano.ituner.managers.analytics.events.CmpConsentRejectedRepopup
import com.garlano.ituner.managers.analytics.events.CmpConsentShowPopup
import com.garlano.ituner.managers.analytics.events.CmpConsentShowRepopup
import com.garlano.ituner.managers.analytics.events.CmpLimitedAds
import com.garlano.ituner.managers.analytics.events.CmpNonPersonalizedAds
import com.garlano.ituner.managers.analytics.events.CmpUnknown
import com.garlano.ituner.managers.analytics.events.FavoritesWhere
import com.garlano.ituner.managers.analytics.events.FetchedRemoteConfigData
import com.garlano.ituner.managers.analytics.events.FirstClickPlayItem
import com.garlano.ituner.managers.analytics.events.FirstClickPlayItemCustomTab
import com.garlano.ituner.managers.analytics.events.FirstClickPlayItemLegacyStations
import com.garlano.ituner.managers.analytics.events.FirstClickPlayItemLocals
import com.garlano.ituner.managers.analytics.events.FirstClickPlayItemPodcasts
import com.garlano.ituner.managers.analytics.events.FirstClickPlayItemWorldRadios
import com.garlano.ituner.managers.analytics.events.FirstClickSearch
import com.garlano.ituner.managers.analytics.events.FirstSessionAnyClick
import com.garlano.ituner.managers.analytics.events.HomeOrNationalsWhere
import com.garlano.ituner.managers.analytics.events.HomeTab
import com.garlano.ituner.managers.analytics.events.ListenedOver10Hours
import com.garlano.ituner.managers.analytics.events.ListenedOver5Hours
import com.garlano.ituner.managers.analytics.events.MonitorInterstitialAutoClosed
import com.garlano.ituner.managers.analytics.events.MonitorInterstitialClosedByUser
import com.garlano.ituner.managers.analytics.events.MonitorInterstitialShown
import com.garlano.ituner.managers.analytics.events.NewsCartoonsClickedEvent
import com.garlano.ituner.managers.analytics.events.NewsWhere
import com.garlano.ituner.managers.analytics.events.NotifSuggestedListen
import com.garlano.ituner.managers.analytics.events.NotifSuggestedShowNotification
import com.garlano.ituner.managers.analytics.events.OpenedPlayerDetail
import com.garlano.ituner.managers.analytics.events.PermissionLocationBranch
import com.garlano.ituner.managers.analytics.events.PermissionLocationGrantedEvent
import com.garlano.ituner.managers.analytics.events.PermissionLocationRejectedEvent
import com.garlano.ituner.managers.analytics.events.PodcastItemEvent
import com.garlano.ituner.managers.analytics.events.PodcastPlayStartFailedEvent
import com.garlano.ituner.managers.analytics.events.PodcastPlaySuccess
import com.garlano.ituner.managers.analytics.events.PodcastsWhere
import com.garlano.ituner.managers.analytics.events.PreferencesWhere
import com.garlano.ituner.managers.analytics.events.RadioItemEvent
import com.garlano.ituner.managers.analytics.events.RadioPlayStartFailedEvent
import com.garlano.ituner.managers.analytics.events.RadioPlaySuccess
import com.garlano.ituner.managers.analytics.events.RegionListDetailWhere
import com.garlano.ituner.managers.analytics.events.RegionListWhere
import com.garlano.ituner.managers.analytics.events.SawInterstitial
import com.garlano.ituner.managers.analytics.events.SearchWhere
import com.garlano.ituner.managers.analytics.events.ShowInterstitialFailed
import com.garlano.ituner.managers.analytics.events.StationPlayedEvent
import com.garlano.ituner.managers.analytics.events.SuggestionsNotificationClickedEvent
import com.garlano.ituner.managers.analytics.events.UsedAlarm
import com.garlano.ituner.managers.analytics.events.UsedSearch
import com.garlano.ituner.managers.analytics.events.ViewedRegionDetail
import com.garlano.ituner.managers.analytics.events.ViewedRegionList
import com.garlano.ituner.managers.analytics.events.ViewedWorldByCountry
import com.garlano.ituner.managers.analytics.events.ViewedWorldByGenre
import com.garlano.ituner.managers.analytics.events.ViewedWorldMainTop
import com.garlano.ituner.managers.analytics.events.ViewedWorldRadiosByXList
import com.garlano.ituner.managers.analytics.events.WorldByCountryWhere
import com.garlano.ituner.managers.analytics.events.WorldByGenreWhere
import com.garlano.ituner.managers.analytics.events.WorldTabWhere
import com.tordato.countryradios.CountryRadiosApplication
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType

/**
 * Listener that turns analytics callbacks into Firebase calls; it keeps no state besides the
 * Firebase handle.
 */
class FirebaseAnalyticsTracker(application: CountryRadiosApplication): AnalyticsListener {

    /**
     * Initialised before the init block below because Kotlin runs property initialisers and init
     * blocks in declaration order; moving init above this line would make the call there touch an
     * uninitialised property.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    /**
     * Runs once per tracker, so every instance tags the user with DEVICE_PLATFORM set to "google"
     * through the same path as any other string property.
     */
    init {
        // On creation !
        onStringProperty("DEVICE_PLATFORM", "google") // Set platform here...
    }
    
    /**
     * No filtering or length check happens here; name and value go to Firebase exactly as given.
     */
    override fun onStringProperty(name: String, value: String) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    /**
     * Maps the four booleans one-to-one onto Firebase consent types and always sends all four
     * together in one setConsent call. Example: analyticsGranted true and the rest false gives
     * ANALYTICS_STORAGE GRANTED and AD_STORAGE, AD_USER_DATA, AD_PERSONALIZATION DENIED.
     */
    override fun onFlagsChanged(
        analyticsGranted: Boolean,
        adStorageGranted: Boolean,
        adUserDataGranted: Boolean,
        adPersonalizationGranted: Boolean
    ) {
        // Despite its general name, this value is only used for ANALYTICS_STORAGE.
        val granted = if (analyticsGranted) ConsentStatus.GRANTED else ConsentStatus.DENIED
        val adStorage = if (adStorageGranted) ConsentStatus.GRANTED else ConsentStatus.DENIED
        val adUserData = if (adUserDataGranted) ConsentStatus.GRANTED else ConsentStatus.DENIED
        val adPersonalization = if (adPersonalizationGranted) ConsentStatus.GRANTED else ConsentStatus.DENIED
        // on Firebase
        firebaseAnalytics.setConsent(
            mutableMapOf(
                ConsentType.AD_STORAGE to adStorage,
                ConsentType.ANALYTICS_STORAGE to granted,
                ConsentType.AD_USER_DATA to adUserData,
                ConsentType.AD_PERSONALIZATION to adPersonalization,
            )
        )
    }


    /**
     * Picks a Firebase event name for the given event and logs it once, with the bundle set by
     * setEventName or with no parameters. An unmapped event yields null and nothing is logged,
     * except that a first-session play click may already have logged its own extra event.
     */
    override fun onEvent(event: AnalyticsEvent) {
        // Used only to cut the home tab title before it is stored as TAB_NAME.
        val maxCharLength = 100
        // Local to each call, so a parameter from an earlier event can never leak into the next
        // one; branches that return a plain string leave it null.
        var eventAttribute: Bundle? = null

        // Stores the attribute as the event's bundle and returns the event name.
        fun setEventName(name: String, attribute: Pair<String, Any?>): String {
            // Each caller in this method passes a String value, so the bundle holds exactly one
            // string entry.
            eventAttribute = bundleOf(attribute.first to attribute.second)
            return name
        }

        // An event with no branch here is not sent to Firebase (its name stays null). In the nested
        // when on PlayableItemPosition, an unknown position is sent as its own text.
        val eventName = when(event) {
            // Singleton events are matched by equality and return a constant name with no
            // parameters.
            AddedToFavorites -> "V2_ADDED_TO_FAVORITES"
            SawInterstitial -> "ADS_SAW_INTERSTITIAL"
            ShowInterstitialFailed -> "ADS_SHOW_INTERSTITIAL_FAILED"
            MonitorInterstitialAutoClosed -> "MONITOR_INTERSTITIAL_AUTO_CLOSED"
            MonitorInterstitialShown -> "MONITOR_INTERSTITIAL_SHOWN"
            is ClockModeChangedEvent -> if (event.enabled)
                "CLOCK_MODE_ENABLED"
            else
                "CLOCK_MODE_DISABLED"
            BatteryPreferenceClicked -> "V2_BATTERY_PREFERENCE_CLICKED"
            ClickedFavorites -> "V2_CLICKED_FAVORITES"
            is ClickedHomeTab -> {
                // The title is truncated, not rejected. Example: a 130-character title keeps its
                // first 100 characters, and a title of exactly 100 characters is kept whole.
                val title = event.tabName
                val tabAttribute = Pair("TAB_NAME", if (title.length > maxCharLength)
                    title.substring(0, maxCharLength)
                else
                    title)
                // Returns "V2_CLICKED_HOME_TAB" and, as a side effect, sets the TAB_NAME bundle
                // for the final logEvent.
                setEventName("V2_CLICKED_HOME_TAB", tabAttribute)
            }
            ClickedHomeTabFavorites -> "V2_CLICKED_HOME_TAB_FAVORITES"
            ClickedListingGrid -> "V2_CLICKED_LISTING_GRID"
            ClickedListingList -> "V2_CLICKED_LISTING_LIST"
            ClickedNationals -> "V2_CLICKED_NATIONALS"
            ClickedNews -> "CLICKED_NEWS"
            is NewsCartoonsClickedEvent -> "NEWS_CLICKED_CARTOONS"
            ClickedNewsSearch -> "NEWS_CLICKED_SEARCH"
            ClickedPodcasts -> "V2_CLICKED_PODCASTS"
            ClickedRegionList -> "V2_CLICKED_REGION_LIST"
            ClickedRegionals -> "V2_CLICKED_REGIONALS"
            ClickedSettings -> "V2_CLICKED_SETTINGS"
            // In the next branch the position only goes into the name when it is 1 to 4, and
            // anything else becomes 0. For example, position 3 gives NOTIF_SUGGESTED_PLAY_3, while
            // 0, 5 or -1 all give NOTIF_SUGGESTED_PLAY_0.
            NotifSuggestedListen -> "NOTIF_SUGGESTED_LISTEN"
            is SuggestionsNotificationClickedEvent -> "NOTIF_SUGGESTED_PLAY_${
                if (event.position in 1..4) event.position else 0
            }"
            ClickedToolbarFavorites -> "V2_CLICKED_TOOLBAR_FAVORITES"
            ClickedWorld -> "V2_CLICKED_WORLD"
            CmpLimitedAds -> "CMP_LIMITED_ADS"
            CmpNonPersonalizedAds -> "CMP_NON_PERSONALIZED_ADS"
            CmpAllowPersonalizedAds -> "CMP_ALLOW_PERSONALIZED_ADS"
            CmpUnknown -> "CMP_UNKNOWN"
            CmpConsentShowPopup -> "CMP_CONSENT_SHOW_POPUP"
            CmpConsentAcceptedRepopup -> "CMP_CONSENT_ACCEPTED_REPOPUP"
            CmpConsentShowRepopup -> "CMP_CONSENT_SHOW_REPOPUP"
            CmpConsentRejectedRepopup -> "CMP_CONSENT_REJECTED_REPOPUP"
            // The next branch sends FIRST_SESSION_CLICK with a readable FIRST_SESSION_CLICK_WHERE
            // label chosen from event.where.
            FetchedRemoteConfigData -> "FETCHED_REMOTE_CONFIG_DATA"
            is FirstSessionAnyClick -> setEventName("FIRST_SESSION_CLICK", Pair("FIRST_SESSION_CLICK_WHERE", when (event.where) {
                // Fixed places map to fixed labels. A HomeTab includes its title, for example
                // "Home tab: " followed by that title, and any other place falls back to its
                // toString text.
                FavoritesWhere -> "Favorites"
                HomeOrNationalsWhere -> "Home or Nationals"
                PodcastsWhere -> "Podcasts"
                PreferencesWhere -> "Preferences"
                RegionListWhere -> "Region List"
                RegionListDetailWhere -> "Region List Detail"
                WorldTabWhere -> "World tab"
                WorldByGenreWhere -> "World by Genre"
                WorldByCountryWhere -> "World by Country"
                SearchWhere -> "Search"
                NewsWhere -> "News"
                is PodcastItemEvent -> "Podcast play item"
                is RadioItemEvent -> "Radio play item"
                is HomeTab -> "Home tab: ${event.where.title}"
                else -> event.where.toString()
            })).also {
               // also returns the name unchanged, so the branch still yields FIRST_SESSION_CLICK;
               // this block only extracts a play position when the click was on a podcast or radio
               // item.
               val playPosition = when (val where = event.where) {
                   is PodcastItemEvent -> where.position
                   is RadioItemEvent -> where.position
                   else -> null
               }
                // For play items this logs a separate FIRST_SESSION_PLAY event right away, so it
                // reaches Firebase before the FIRST_SESSION_CLICK event logged at the end of the
                // method. It uses its own bundle, not eventAttribute.
                playPosition?.let {
                    timber.log.Timber.d("firstSession play position: $playPosition")
                    firebaseAnalytics.logEvent("FIRST_SESSION_PLAY", bundleOf("FIRST_SESSION_PLAY_POSITION" to playPosition))
                }
            }

            // The first-click events carry no parameters; each source gets its own name.
            FirstClickPlayItemCustomTab -> "FIRST_CLICK_PLAY_ITEM_CUSTOM_TAB"
            FirstClickPlayItemLegacyStations -> "FIRST_CLICK_PLAY_ITEM_LEGACY_STATIONS"
            FirstClickPlayItemPodcasts -> "FIRST_CLICK_PLAY_ITEM_PODCASTS"
            FirstClickPlayItemLocals -> "FIRST_CLICK_PLAY_ITEM_LOCALS"
            FirstClickPlayItem -> "FIRST_CLICK_PLAY_ITEM"
            FirstClickPlayItemWorldRadios -> "FIRST_CLICK_PLAY_ITEM_WORLD_RADIOS"
            FirstClickSearch -> "FIRST_CLICK_SEARCH"
            ListenedOver10Hours -> "V2_LISTENED_OVER_10_HOURS"
            ListenedOver5Hours -> "V2_LISTENED_OVER_5_HOURS"
            // The next two branches join a GRANTED or REJECTED prefix with a suffix chosen by
            // branch. For example, granted with NEAR_ME gives LOCATION_GRANTED_POPUP_NEAR_ME, and
            // rejected with AFTER_PLAY gives LOCATION_REJECTED_AFTER_PLAY. Both inner whens are
            // expressions, so a new PermissionLocationBranch value must be added in both places to
            // compile.
            OpenedPlayerDetail -> "OPENED_PLAYER_DETAIL"
            is PermissionLocationGrantedEvent -> {
                "LOCATION_GRANTED_${
                    when(event.branch) {
                        PermissionLocationBranch.MAIN_ACTIVITY -> "POPUP_MAIN_ACTIVITY"
                        PermissionLocationBranch.NEAR_ME -> "POPUP_NEAR_ME"
                        PermissionLocationBranch.AFTER_PLAY -> "AFTER_PLAY"
                        PermissionLocationBranch.NO_POPUP -> "NO_POPUP"
                    }
                }"
            }
            is PermissionLocationRejectedEvent -> {
                "LOCATION_REJECTED_${
                    when(event.branch) {
                        PermissionLocationBranch.MAIN_ACTIVITY -> "POPUP_MAIN_ACTIVITY"
                        PermissionLocationBranch.NEAR_ME -> "POPUP_NEAR_ME"
                        PermissionLocationBranch.AFTER_PLAY -> "AFTER_PLAY"
                        PermissionLocationBranch.NO_POPUP -> "NO_POPUP"
                    }
                }"
            }
            is PodcastPlayStartFailedEvent -> setEventName("V3_PODCAST_PLAY_FAILED", "HAS_INTERNET" to event.hasInternet.toString())
            // Success has no parameters, while the failed branch just above sends HAS_INTERNET as
            // the text "true" or "false".
            PodcastPlaySuccess -> "V3_PODCAST_PLAY_SUCCESS"
            is RadioPlayStartFailedEvent -> setEventName("V3_RADIO_PLAY_FAILED", "HAS_INTERNET" to event.hasInternet.toString())
            RadioPlaySuccess -> "V3_RADIO_PLAY_SUCCESS"
            // The StationPlayedEvent branch that follows sends the station id as text under
            // STATION_ID, with one event for each play.
            NotifSuggestedShowNotification -> "NOTIF_SUGGESTED_SHOW_NOTIFICATION"
            is StationPlayedEvent -> setEventName("PLAYED_STATION", "STATION_ID" to event.stationId.toString())
            // The remaining branches are parameterless constant names.
            UsedAlarm -> "V2_USED_ALARM"
            UsedSearch -> "V2_USED_SEARCH"
            MonitorInterstitialClosedByUser -> "MONITOR_INTERSTITIAL_CLOSED_BY_USER"
            ViewedRegionDetail -> "V2_VIEWED_REGION_DETAIL"
            ViewedRegionList -> "V2_VIEWED_REGION_LIST"
            ViewedWorldRadiosByXList -> "V2_VIEWED_WORLD_RADIOS_BY_X_LIST"
            ViewedWorldByCountry -> "V2_VIEWED_WORLD_BY_COUNTRY"
            ViewedWorldByGenre -> "V2_VIEWED_WORLD_BY_GENRE"
            ViewedWorldMainTop -> "V2_VIEWED_WORLD_MAIN_TOP"
            else -> null
        }
        // Skips the null produced by the else branch. After this check eventName is a non-null
        // String, and eventAttribute may still be null, which logs the event without parameters.
        if (!eventName.isNullOrBlank()) {
            firebaseAnalytics.logEvent(eventName, eventAttribute)
        }
    }

}
