package com.garlano.mytunerlib.retry

/** An error that is expected and never reported. */
open class SilentException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
