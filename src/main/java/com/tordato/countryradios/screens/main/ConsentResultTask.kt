package com.tordato.countryradios.screens.main

import com.garlano.coreprovider.consent.ConsentManager
import com.tordato.countryradios.remoteconfig.cmppopup.CmpPopupConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.D

/**
 * The consent popup again (remote CONSENT_CONFIGURATION, once its minutes after the first launch
 * have passed, see MainActivity): while consent is required and not given, the consent form is
 * shown over the main screen (the CMP shows it only where its status asks for it).
 */
class ConsentResultTask(
    private val consentRequired: Boolean,
    private val activity: MainActivity,
    private val consentObtained: Boolean,
    private val consentManager: ConsentManager,
    private val startedAt: Long,
    private val cmpPopup: CmpPopupConfig,
    completion: Continuation<*>?
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        if (!consentRequired || consentObtained || activity.isFinishing) return
        timber.log.Timber.d("consent popup again (%d min after the first launch, listener from %d)", cmpPopup.minutesAfterFirstLaunch, startedAt)
        consentManager.showConsentForm(activity, false)
    }
}
