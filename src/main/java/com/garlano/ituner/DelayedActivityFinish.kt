package com.garlano.ituner

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * The auto-close of a full-screen ad (a coroutine block AutoCloseCallbacks launches; R8 form:
 * arguments, completion): after the configured seconds the ad was shown long enough, and its
 * activity is closed.
 */
class DelayedActivityFinish(
    private val seconds: Int,
    private val callbacks: AutoCloseCallbacks,
    private val activity: Activity,
    private val completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {

    private val body: suspend (Any?) -> Unit = {
        delay(seconds * 1000L)
        callbacks.adShown.set(true)
        activity.finish()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
