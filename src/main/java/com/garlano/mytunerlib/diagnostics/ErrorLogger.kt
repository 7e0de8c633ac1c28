package com.garlano.mytunerlib.diagnostics

/** The diagnostics name of the library's error log ([com.garlano.mytunerlib.logging.ErrorLogger]). */
object ErrorLogger {
    @JvmStatic
    fun logException(e: Throwable) = com.garlano.mytunerlib.logging.ErrorLogger.log(e)

    fun storeTimeout(e: kotlinx.coroutines.TimeoutCancellationException) = com.garlano.mytunerlib.logging.ErrorLogger.storeTimeout(e)
}
