package com.tordato.countryradios.analytics.facebook

import android.content.Context
import android.content.SharedPreferences
import timber.log.Timber

/**
 * Facebook App Events of this app: the SDK is set up only when the build names an app id and a
 * client token; the one-shot reporters keep their "already reported" flags in prefs.
 */
class FacebookAnalytics(
    private val context: Context,
    @JvmField val appId: String,
    @JvmField val clientToken: String
) {
    @JvmField
    val prefs: Lazy<SharedPreferences> = lazy { context.getSharedPreferences("facebook_analytics", Context.MODE_PRIVATE) }

    @JvmField
    val logger: Lazy<EventLogger> = lazy { EventLogger(appId) }

    fun isEnabled(): Boolean = appId.isNotBlank() && clientToken.isNotBlank()

    fun shouldInitialize(): Boolean = isEnabled()

    /** Reports ADDED_TO_FAVORITES, once per install. */
    fun logFavoriteAdded() {
        FavoritesAddedReporter(this).report()
    }

    /** Reports LTV_REACHED_10_CENTS_USD once the ad lifetime value (micros of USD) reaches 0.10. */
    fun trackLtv(lifetimeValue: Long) {
        LtvReporter(this, lifetimeValue).report()
    }

    /** Sends one named app event for the app id. */
    class EventLogger(private val appId: String) {
        fun a(eventName: String) {
            Timber.i("Facebook app event %s (app %s)", eventName, appId)
        }
    }
}
