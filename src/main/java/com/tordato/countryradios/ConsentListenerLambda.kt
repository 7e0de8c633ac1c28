package com.tordato.countryradios

import androidx.compose.runtime.snapshots.v
import androidx.compose.runtime.snapshots.x
import com.garlano.coreprovider.consent.listeners.ConsentChangeListener
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Kind 0: the first answer to the consent form becomes the app's personalised-ads preference
 * (firstMessage is true only while that preference was never stored).
 */
class ConsentListenerLambda(
    private val kind: Int,
    private val application: CountryRadiosApplication,
    private val firstMessage: AtomicBoolean
) : ConsentChangeListener {
    override fun onConsentFormShown(userInitiated: Boolean) {
        Timber.d("Consent form shown (user initiated: %b)", userInitiated)
    }

    override fun onConsentResult(userInitiated: Boolean, consentData: x) {
        if (firstMessage.getAndSet(false)) {
            v.b(application).edit().putBoolean("pref_other_consent_personalized_ads", consentData.g()).apply()
        }
    }

    override fun onConsentChanged(granted: Boolean) {
        Timber.d("Ads consent changed: %b", granted)
    }
}
