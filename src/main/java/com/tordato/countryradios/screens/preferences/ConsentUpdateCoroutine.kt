package com.tordato.countryradios.screens.preferences

import androidx.fragment.app.FragmentActivity
import com.garlano.coreprovider.consent.ConsentManager
import com.tordato.countryradios.CountryRadiosApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.D

/**
 * Consent asked again from the settings screen (consent required, ads not bought): the personalised
 * ads choice follows the consent given, the consent form is shown for the user to revise it, and the
 * settings show their stored values again.
 */
class ConsentUpdateCoroutine(
    private val fragment: PreferencesFragment,
    private val hasConsent: Boolean,
    private val consentManager: ConsentManager,
    private val activity: FragmentActivity,
    completion: Continuation<*>?
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        (activity.application as CountryRadiosApplication).adUseCase.applyConsent(hasConsent)
        consentManager.showConsentForm(activity, true)
        if (fragment.isAdded) fragment.loadPreferences()
    }
}
