package com.garlano.mytunerlib.errors

/** An error to log: [throwable], whether it was [fatal], and whether it was already [reported]. */
class ErrorEvent(val throwable: Throwable, val fatal: Boolean, val reported: Boolean)
