/*
 * Holds the state of one call to Repository.loadAll so the call can be resumed. On resumption it
 * records the result, ORs Integer.MIN_VALUE into label and calls loadAll with itself. adapter is a
 * public Repository var the suspend function may fill.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetContinuation(
    val repository: Repository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var adapter: Repository? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks a resumed call
        this.label = this.label or Integer.MIN_VALUE
        return repository.loadAll(this)
    }
}
