/*
 * Holds the state of one call to O.k so the call can be resumed. On resumption it records the
 * result, sets the label's sign bit and calls k through a cast function reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.repository

import androidx.appcompat.app.O
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ProfileLoadContinuation(
    val manager: O,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks a resumed call
        this.label = this.label or Integer.MIN_VALUE
        // The reference is unbound, so its receiver comes first: manager, then null, then this
        // continuation.
        @Suppress("UNCHECKED_CAST")
        return (O::k as (O, Any?, Continuation<Any?>) -> Any?)(manager, null, this)
    }
}
