package com.garlano.mytunerlib.retry.guard

/** An error raised by a guard that stops work on purpose; never reported. */
class SilentGuardException(message: String? = null) : IllegalStateException(message)
