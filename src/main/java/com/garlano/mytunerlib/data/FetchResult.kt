package com.garlano.mytunerlib.data

/** The answer of a station search request: the api's own result types, or a failure. */
abstract class FetchResult

/** A search that could not be sent or answered; error tells why. */
class FetchFailure(@JvmField val error: Throwable) : FetchResult()
