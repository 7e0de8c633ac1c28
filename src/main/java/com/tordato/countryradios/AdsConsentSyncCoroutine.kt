package com.tordato.countryradios

import com.garlano.ituner.ad.usecase.AdUseCase

// Applies the saved consent to the ad use case, if one was saved.
suspend fun adsConsentSyncCoroutine(application: CountryRadiosApplication) {
    with(application.adUseCase) {
        when (AdUseCase.savedConsent()) {
            true -> applyConsent(true)
            false -> applyConsent(false)
            // With no saved consent, the ad use case is left unchanged.
            null -> {}
        }
    }
}
