/*
 * Shows the consent form after a fixed 5000 ms delay, as a suspend block that Java code can start
 * as a coroutine.
 */
package com.garlano.coreprovider.consent

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class ConsentDelayCoroutine(private val cm: ConsentManager, private val activity: Activity) :
    (kotlinx.coroutines.D, Continuation<Unit>) -> Any? {
    // Launched from Java as the coroutine's block: runs start().
    override fun invoke(scope: kotlinx.coroutines.D, continuation: Continuation<Unit>): Any? =
        (this::start as suspend () -> Unit).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun start()
    {
        // If the coroutine is cancelled during the delay, delay throws and showConsentForm is
        // never called.
        delay(5000L)
        cm.showConsentForm(activity)
    }
}
