/*
 * Sends ADDED_TO_FAVORITES through the reporter's logger at most once: report acts only while
 * isEnabled() holds and the stored flag is false, then sets that flag.
 */
package com.tordato.countryradios.analytics.facebook

import androidx.core.content.edit

class FavoritesAddedReporter(private val reporter: FacebookAnalytics) {

    fun report(){
        if (reporter.isEnabled() && !reporter.prefs.value.getBoolean("FACEBOOK_REPORTED_ADDED_TO_FAVORITES", false)) {
            reporter.logger.value.a("ADDED_TO_FAVORITES")
            reporter.prefs.value.edit {
                putBoolean("FACEBOOK_REPORTED_ADDED_TO_FAVORITES", true)
            }
        }
    }

}
