package com.tordato.countryradios

import com.garlano.ituner.ad.natives.NativeAdsLambda

// Waits for the consent manager, then registers the native ads listener when consent is settled and given.
suspend fun consentAdsCoroutine(application: CountryRadiosApplication) {
    // The pending and given checks below read consent state only after this call returns.
    application.consentManager.N()
    // Pending or refused consent both return early without registering the native ads listener.
    if (application.consentManager.isConsentPending()) return
    if (!application.consentManager.isConsentGiven()) return
    application.consentManager.addListener(NativeAdsLambda(application, 1))
}
