package com.garlano.mytunerlib.result

/** A load that failed with error. */
class FailedResult(@JvmField val error: Throwable)
