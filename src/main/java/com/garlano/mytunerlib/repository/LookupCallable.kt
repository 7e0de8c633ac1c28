/*
 * Suspend lambda in a CoroutineScope whose result is the value of
 * repositoryProvider.lookup(adConfig). No continuation is passed on, so each run finishes in one
 * step. create copies the provider and adConfig into a fresh instance, and invoke runs that copy
 * with a success Unit result. The scope argument is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.repository

import androidx.appcompat.app.O
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class LookupCallable(
    val repositoryProvider: O,
    val adConfig: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LookupCallable(repositoryProvider, adConfig, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as LookupCallable).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? = repositoryProvider.lookup(adConfig)
}
