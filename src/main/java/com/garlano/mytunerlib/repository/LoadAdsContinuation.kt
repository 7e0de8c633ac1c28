/*
 * Holds the state of one call to AdUseCase.loadAds so the call can be resumed. On resumption it
 * records the result, flags the label and calls loadAds through a cast function reference, with
 * null and itself as the continuation. adUseCase and adConfig can carry the use case and a
 * Measurement across suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.repository

import com.garlano.ituner.ad.usecase.AdUseCase
import com.garlano.mytunerlib.model.Measurement
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadAdsContinuation(
    val useCase: AdUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var adUseCase: AdUseCase? = null
    var adConfig: Measurement? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks a resumed call
        this.label = this.label or Integer.MIN_VALUE
        return (useCase::loadAds as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
