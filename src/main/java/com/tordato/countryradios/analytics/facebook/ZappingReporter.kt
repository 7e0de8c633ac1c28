/*
 * Counts report calls in preferences and logs USER_ZAPPED_4_RADIOS on the fourth counted call.
 * After that the stored flag stops both counting and logging.
 */
package com.tordato.countryradios.analytics.facebook

import androidx.core.content.edit

class ZappingReporter(private val reporter: FacebookAnalytics) {

    fun report() {
        // While the reporter is disabled, calls are not counted.
        if (reporter.isEnabled() && !reporter.prefs.value.getBoolean("FACEBOOK_REPORTED_FOUR_ZAPPINGS", false)) {
            val currentZappingCounter = reporter.prefs.value.getInt("FACEBOOK_ZAPPING_COUNTER", 0)
            val newValue = currentZappingCounter + 1
            // With 3 stored, newValue is 4, so the event is logged and the counter and flag are
            // written in one edit.
            if (newValue >= 4) {
                reporter.logger.value.a("USER_ZAPPED_4_RADIOS")
                reporter.prefs.value.edit {
                    putInt("FACEBOOK_ZAPPING_COUNTER", newValue)
                    putBoolean("FACEBOOK_REPORTED_FOUR_ZAPPINGS", true)
                }
            } else {
                reporter.prefs.value.edit {
                    putInt("FACEBOOK_ZAPPING_COUNTER", newValue)
                }
            }
        }
    }
}
