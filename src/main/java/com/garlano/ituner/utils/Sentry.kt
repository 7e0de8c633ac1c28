package com.garlano.ituner.utils

import android.content.Context
import com.garlano.ituner.managers.analytics.AnalyticsManager
import timber.log.Timber

/**
 * Starts Sentry crash reporting for the app. The Sentry SDK is not in this build, so crashes are
 * left to the app's logger and this only reports that.
 */
fun initializeSentry(context: Context, analytics: AnalyticsManager) {
    Timber.d("Sentry SDK not in this build: crash reports of %s stay with the logger (%d analytics listeners)",
        context.packageName, analytics.listeners.size)
}
