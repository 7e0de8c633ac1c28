package com.garlano.mytunerlib.common

import com.garlano.mytunerlib.logging.ErrorLogger
import kotlinx.coroutines.TimeoutCancellationException

/** Shared handlers of the location code: onTimeout = what a request that ran out of time reports. */
object AppDispatchers {
    @JvmField
    val onTimeout: (TimeoutCancellationException) -> Unit = { ErrorLogger.storeTimeout(it) }
}
