package com.pelmelix.m2sdk.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The SDK's analytics events: each goes to Firebase Analytics as event [tag] with its name in "event". */
class FirebaseAnalyticsEvents(private val analytics: FirebaseAnalytics) {
    fun pushEvent(tag: String, event: String) {
        analytics.logEvent(tag, Bundle().apply { putString("event", event) })
    }
}
