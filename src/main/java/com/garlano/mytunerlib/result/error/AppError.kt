package com.garlano.mytunerlib.result.error

/** An error of the app's own calls (a failed fetch), with its cause. */
open class AppError(message: String?, cause: Throwable?) : Exception(message, cause)
