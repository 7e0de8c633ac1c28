package com.garlano.ituner.ad.natives

import androidx.compose.runtime.snapshots.x
import com.garlano.coreprovider.consent.listeners.ConsentChangeListener
import com.garlano.ituner.ad.AdManager
import timber.log.Timber

/**
 * Kind 1: the consent listener of native ads, registered once consent was given; withdrawn consent
 * switches native ads off (the next Remote Config session update may switch them on again).
 */
class NativeAdsLambda(private val owner: Any, private val kind: Int) : ConsentChangeListener {
    override fun onConsentFormShown(userInitiated: Boolean) {
        Timber.d("Consent form shown (native ads listener %d)", kind)
    }

    override fun onConsentResult(userInitiated: Boolean, consentData: x) = onConsentChanged(consentData.g())

    override fun onConsentChanged(granted: Boolean) {
        if (!granted) {
            AdManager.nativeAdsEnabled.set(false)
        }
    }
}
