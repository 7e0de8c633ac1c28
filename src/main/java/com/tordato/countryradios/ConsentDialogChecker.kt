/*
 * Shows the consent form when the consent manager says consent is required; otherwise it only
 * reads "pref_tops_menu_dialog_displayed", defaulting to false.
 */
package com.tordato.countryradios

import android.content.Context
import androidx.compose.runtime.snapshots.v

class ConsentDialogChecker(@JvmField val application: CountryRadiosApplication) {

    fun run() {
        if (application.consentManager.isConsentRequired()) {
            application.consentManager.showConsentForm()
        } else {
            val isConsentDisplayed = application.getSharedPreferences(
                v.c(application),
                Context.MODE_PRIVATE
            ).getBoolean("pref_tops_menu_dialog_displayed", false)
        }
    }

}
