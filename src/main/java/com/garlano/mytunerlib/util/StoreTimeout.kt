package com.garlano.mytunerlib.util

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/** Runs [block] within [timeoutMs]; when it runs out of time, [onTimeout] gets the timeout and the result is null. */
suspend fun <T> withStoreTimeout(timeoutMs: Long, onTimeout: (TimeoutCancellationException) -> Unit, block: suspend () -> T): T? =
    try {
        withTimeout(timeoutMs) { block() }
    } catch (e: TimeoutCancellationException) {
        onTimeout(e)
        null
    }
