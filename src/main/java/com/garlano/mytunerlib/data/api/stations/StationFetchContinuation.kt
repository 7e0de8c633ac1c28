/*
 * Holds the state of one call to CommandRunner.fetchStations so the call can be resumed. On
 * resumption it records the result, flags the label and calls fetchStations again with itself as
 * the continuation. Its public var fields can carry the paging, timeout and filter values between
 * suspension points.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.data.api.stations

import com.tordato.countryradios.fragments.CommandRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StationFetchContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    var offset: Long = 0
    var limit: Long = 0
    var timeoutMillis: Long = 0
    var countryCode: String? = null
    var genre: String? = null
    var stationId: Int? = null
    var query: String? = null
    var maxAge: Long? = null
    var forceRefresh: Boolean = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks a resumed call
        this.label = label or Int.MIN_VALUE
        // OR keeps the low bits, so a label of 3 becomes Int.MIN_VALUE + 3 and the state number
        // survives; the other arguments here are null, zero or false.
        return CommandRunner.fetchStations(null, 0L, null, false, null, null, 0L, this)
    }
}
