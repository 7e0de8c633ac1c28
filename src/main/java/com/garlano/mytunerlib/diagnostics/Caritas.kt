package com.garlano.mytunerlib.diagnostics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Hands errors that passed the app's filter to crash reporting. */
object Caritas {
    @JvmStatic
    fun reportError(t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}
