package com.tordato.countryradios

import com.tordato.external.signal.SignalHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics

// Configures the signal SDK with the given consent; failures are only reported.
suspend fun signalSetupCoroutine(application: CountryRadiosApplication, adsPersonalized: Boolean) {
    // Exceptions from configure are recorded and swallowed, so the caller never sees a failure.
    runCatching {
        SignalHelper.configure(application, adsPersonalized)
    }.onFailure { th ->
        FirebaseCrashlytics.getInstance().recordException(th)
    }
}
