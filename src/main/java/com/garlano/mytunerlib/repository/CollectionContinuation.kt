/*
 * Holds the state of one call to AdUseCase.submitAds so the call can be resumed. On resumption it
 * records the result, flags the label and calls submitAds through a cast function reference, with
 * a null list and itself as the continuation. The collection, iterator and item vars can hold a
 * loop's position across suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.repository

import com.garlano.ituner.ad.usecase.AdUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CollectionContinuation(
    val useCase: AdUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var adUseCase: AdUseCase? = null
    var collection: Collection<*>? = null
    var iterator: Iterator<*>? = null
    var item: Any? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks a resumed call
        this.label = this.label or Integer.MIN_VALUE
        return (useCase::submitAds as (List<*>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
