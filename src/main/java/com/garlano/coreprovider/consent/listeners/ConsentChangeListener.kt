package com.garlano.coreprovider.consent.listeners

import androidx.compose.runtime.snapshots.x

/**
 * Told when the consent form is shown, when the user answered it (with the consent data read from
 * the IAB TCF preferences), and when the ads consent flag changes.
 */
interface ConsentChangeListener {
    fun onConsentFormShown(userInitiated: Boolean)

    fun onConsentResult(userInitiated: Boolean, consentData: x)

    fun onConsentChanged(granted: Boolean)
}
