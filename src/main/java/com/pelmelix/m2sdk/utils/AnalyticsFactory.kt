package com.pelmelix.m2sdk.utils

import com.garlano.ituner.BaseApplication
import com.google.firebase.analytics.FirebaseAnalytics

/** Hands out the SDK's analytics events (null when the app is not up). */
object AnalyticsFactory {
    val instance: FirebaseAnalyticsEvents? by lazy {
        runCatching { FirebaseAnalyticsEvents(FirebaseAnalytics.getInstance(BaseApplication.instance)) }.getOrNull()
    }
}
