package com.garlano.mytunerlib.debug

import com.garlano.mytunerlib.logging.ErrorLogger

/** Reports a caught error through the library's error logger. */
object ErrorReporter {
    @JvmStatic
    fun report(error: Throwable) = ErrorLogger.log(error)
}
