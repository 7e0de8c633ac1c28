package com.garlano.ituner.application

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A coroutine block the application runs in a scope (an R8-merged lambda: kind, completion). Kind 2
 * waits, at most 3 s, while the IP geolocation is still loading (com.facebook.appevents.internal.d.d_3).
 */
class ApplicationScopeBlock(
    private val kind: Int,
    private val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    private val body: suspend CoroutineScope.() -> Any? = {
        withTimeoutOrNull(3000L) {
            while (com.facebook.appevents.internal.d.d_3) delay(100L)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (body as Function2<CoroutineScope, Continuation<Any?>, Any?>).invoke(scope, continuation)
}
