/*
 * Holds the state of one call to storage.S so the call can be resumed. On resumption it records
 * the result, sets the label's sign bit and calls S again with eight nulls and itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.download

import com.google.firebase.crashlytics.internal.persistence.c
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RadioSaveContinuation(
    val storage: c,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks a resumed call
        this.label = this.label or Integer.MIN_VALUE
        return storage.S(null, null, null, null, null, null, null, null, this)
    }
}
