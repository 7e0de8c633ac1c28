package com.tordato.countryradios

import com.tordato.external.signal.SignalHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics

// Configures the signal SDK with the stored consent; failures are only reported.
suspend fun signalInitCoroutine(application: CountryRadiosApplication) {
    // Exceptions from reading or applying consent are recorded and swallowed, so callers never see
    // them.
    runCatching {
        SignalHelper.configure(application, SignalHelper.readConsent(application))
    }.onFailure { th ->
        FirebaseCrashlytics.getInstance().recordException(th)
    }
}
