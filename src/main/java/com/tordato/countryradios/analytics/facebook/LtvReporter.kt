/*
 * Logs LTV_REACHED_10_CENTS_USD once, when the reporter is enabled, the stored flag is false and
 * lifetimeValueCents meets the threshold.
 */
package com.tordato.countryradios.analytics.facebook

import androidx.core.content.edit

class LtvReporter(
    private val reporter: FacebookAnalytics,
    private val lifetimeValueCents: Long
) {

    fun report(){
        if (reporter.isEnabled() && !reporter.prefs.value.getBoolean("FACEBOOK_REPORTED_LTV_10_CENTS", false)) {
            // The threshold is 100000.0; a value of 99999 logs nothing and leaves the flag unset,
            // so later calls check again.
            if (lifetimeValueCents >= 0.10 * 1000000) {
                reporter.logger.value.a("LTV_REACHED_10_CENTS_USD")
                reporter.prefs.value.edit {
                    putBoolean("FACEBOOK_REPORTED_LTV_10_CENTS", true)
                }
            }
        }
    }

}
