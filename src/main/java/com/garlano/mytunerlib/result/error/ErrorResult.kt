package com.garlano.mytunerlib.result.error

/** A load that failed with [error], handed to the caller. */
class ErrorResult(@JvmField val error: AppError)
