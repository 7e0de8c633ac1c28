package com.garlano.coreprovider.consent.listeners

/**
 * Told when the consent manager is ready and whenever the consent state is known anew.
 */
interface ConsentListener {
    fun onConsentChanged(
        requiresConsent: Boolean,
        hasConsentForPurposesOrVendors: Boolean,
        hasVendorOrPurposeLegIntForAllGoogleVendors: Boolean,
    )

    fun onConsentReady()
}
