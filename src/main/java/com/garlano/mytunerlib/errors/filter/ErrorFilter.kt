package com.garlano.mytunerlib.errors.filter

/** Decides whether a caught error is sent to the crash reporter. */
fun interface ErrorFilter {
    fun shouldReport(throwable: Throwable): Boolean
}
