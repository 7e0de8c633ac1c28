/*
 * Checks whether the personalized-ads preference key was ever stored and seeds the listener's flag
 * with the opposite. The startup task is launched on GlobalScope, so it is not bound to the
 * caller's lifecycle.
 */
package com.tordato.countryradios

import androidx.compose.runtime.snapshots.v
import com.facebook.appevents.codeless.i
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Registers the consent listener, waits for the consent manager and then launches the startup task.
suspend fun personalizedAdsConsentCoroutine(application: CountryRadiosApplication) {
    // This is false when the preferences are null or lack the key, which makes the listener's
    // AtomicBoolean start as true.
    val firstMessageFlag = application
        .getSharedPreferences(v.c(application), 0)
        ?.contains("pref_other_consent_personalized_ads")
        ?: false
    i.t(StartupTask(application, 2))
    application.consentManager.addListener(
        ConsentListenerLambda(0, application, AtomicBoolean(!firstMessageFlag))
    )
    application.consentManager.N()
    GlobalScope.launch {
        startupTaskCoroutine(application, application)
    }
}
