package com.tordato.countryradios

import androidx.compose.runtime.F0
import com.facebook.appevents.codeless.i

// Hands task 7 with both application references to the task runner.
suspend fun startupTaskCoroutine(application: CountryRadiosApplication, countryRadiosApplication: CountryRadiosApplication) {
    // personalizedAdsConsentCoroutine passes the same application for both parameters.
    i.t(F0(7, application, countryRadiosApplication))
}
