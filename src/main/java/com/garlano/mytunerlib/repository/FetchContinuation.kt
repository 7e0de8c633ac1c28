/*
 * Holds the state of one call to Repository.fetch so the call can be resumed. On resumption it
 * records the result, sets the sign bit of label while keeping its low bits, and calls fetch with
 * null, 0, 0 and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchContinuation(
    val repository: Repository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks a resumed call
        this.label = this.label or Integer.MIN_VALUE
        return repository.fetch(null, 0, 0, this)
    }
}
