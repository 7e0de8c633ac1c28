package com.garlano.mytunerlib.logging

import com.garlano.mytunerlib.errors.ErrorEvent
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

/** The library's error log: errors go to the app's logger. */
object ErrorLogger {
    /** A store operation that ran out of time. */
    fun storeTimeout(e: TimeoutCancellationException) {
        log(ErrorEvent(e, false, false))
    }

    /** A caught failure that is not fatal. */
    @JvmStatic
    fun log(throwable: Throwable) {
        log(ErrorEvent(throwable, false, false))
    }

    @JvmStatic
    fun log(event: ErrorEvent) {
        if (event.fatal) {
            Timber.wtf(event.throwable)
        } else {
            Timber.e(event.throwable)
        }
    }
}
