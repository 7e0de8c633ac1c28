/*
 * Runs the use case's submitAds on the stored ad list as a coroutine body that takes a scope and a
 * continuation; invoke starts a fresh copy made by create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.repository

import com.garlano.ituner.ad.usecase.AdUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SubmitAdsCoroutine(
    val useCase: AdUseCase,
    val adList: List<*>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SubmitAdsCoroutine(useCase, adList, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SubmitAdsCoroutine).invokeSuspend(Result.success(Unit))

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A nonzero label means submitAds suspended earlier and this call is its resume, so its
        // value is returned or its failure thrown.
        if (label != 0) return result.getOrThrow()
        label = 1
        // Passing this as the continuation makes a suspended submitAds resume here.
        return (useCase::submitAds as (List<*>?, Continuation<Any?>) -> Any?)(adList, this)
    }
}
