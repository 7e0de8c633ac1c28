package com.garlano.ituner

import com.garlano.coreprovider.consent.ConsentCallback
import com.garlano.ituner.ad.AdManager
import com.facebook.appevents.cloudbridge.b
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

internal class ConsentSetupJob(private val owner: BaseApplication) {
    suspend operator fun invoke() {
        // The callbacks and listeners are added before the wait below, so they follow the consent
        // start flow that ends it.
        owner.consentManager.addCallback(ConsentCallback(owner, 1))

        owner.consentManager.addListener(SdkConsentListener(0))

        val isGdprConsentRequired = owner.consentManager.isConsentRequired()
        // Snapshot of consent state before ConsentResultListener is added. It is held in
        // AtomicBooleans so the listener can update it across calls.
        val previousOptIn =
            AtomicBoolean(!BaseApplication.instance.consentManager.isConsentDenied)
        val previousGdprData =
            if (isGdprConsentRequired) {
                AtomicBoolean(b.e(owner.consentManager.app))
            } else {
                // Without a GDPR requirement, the previous GDPR data always starts false.
                AtomicBoolean(false)
            }
        owner.consentManager.addListener(
            ConsentResultListener(
                owner,
                previousGdprData,
                previousOptIn,
            )
        )

        owner.consentManager.N()
        // Holding the AdManager lock keeps the consent check and the ad reset together for other
        // code synchronizing on AdManager. AdManager sets its ads up on the main thread.
        withContext(Dispatchers.Main) {
            synchronized(AdManager) {
                val canRequestAds = AdManager.consentManager.canRequestAds()
                // AdManager takes the settled consent: where ads may be requested, they start.
                AdManager.onCmpChanged()
                if (!canRequestAds) {
                    AdManager.onDestroy()
                }
            }
        }

        if (!owner.appDataHelper.z()) {
            // coroutineScope waits for every startup task.
            coroutineScope {
                with(StartupTasksJob(owner)) {
                    run()
                }
            }
        }
    }
}
