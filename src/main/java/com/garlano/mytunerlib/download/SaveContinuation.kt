/*
 * Holds the state of one call to storage.Q so the call can be resumed. On resumption it records
 * the result, flags the label and calls Q again with itself as the continuation. station and
 * cursor are public vars, so the suspend function that owns this object can keep a Station and a
 * SuspendLambda in them across suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.download

import com.garlano.mytunerlib.repository.Station
import com.google.firebase.crashlytics.internal.persistence.c
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SaveContinuation(
    val storage: c,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var station: Station? = null
    var cursor: SuspendLambda? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks a resumed call
        this.label = this.label or Integer.MIN_VALUE
        return storage.Q(null, null, this)
    }
}
