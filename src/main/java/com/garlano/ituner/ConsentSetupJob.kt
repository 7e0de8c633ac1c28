/*
 * Runs the consent startup sequence: after owner.consentManager.N(), it calls
 * AdManager.onDestroy() when ads cannot be requested, conditionally runs StartupTasksJob and waits
 * for it, then registers a consent callback and two listeners.
 */
package com.garlano.ituner

import com.garlano.coreprovider.consent.ConsentCallback
import com.garlano.ituner.ad.AdManager
import com.facebook.appevents.cloudbridge.b
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicBoolean

internal class ConsentSetupJob(private val owner: BaseApplication) {
    suspend operator fun invoke() {
        owner.consentManager.N()
        // Holding the AdManager lock keeps the consent check and the ad reset together for other
        // code synchronizing on AdManager.
        synchronized(AdManager) {
            val canRequestAds = AdManager.consentManager.canRequestAds()
            if (!canRequestAds) {
                AdManager.onDestroy()
            }
        }

        if (!owner.appDataHelper.z()) {
            // coroutineScope suspends until every task launched by StartupTasksJob.run has
            // finished, so the callback and listeners below are registered only afterwards.
            coroutineScope {
                with(StartupTasksJob(owner)) {
                    run()
                }
            }
        }

        owner.consentManager.addCallback(ConsentCallback(owner, 1))

        owner.consentManager.addListener(SdkConsentListener(0))

        val isGdprConsentRequired = owner.consentManager.isConsentRequired()
        // Both flags are captured before ConsentResultListener is registered; the GDPR flag starts
        // as false whenever consent is not required.
        val previousOptIn =
            AtomicBoolean(!BaseApplication.instance.consentManager.isConsentDenied)
        val previousGdprData =
            if (isGdprConsentRequired) {
                AtomicBoolean(b.e(owner.consentManager.app))
            } else {
                AtomicBoolean(false)
            }
        owner.consentManager.addListener(
            ConsentResultListener(
                owner,
                previousGdprData,
                previousOptIn,
            )
        )
    }
}
