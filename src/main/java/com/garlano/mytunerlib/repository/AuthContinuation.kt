/*
 * Holds the state of one call to Repository.authenticate so the call can be resumed. On resumption
 * it records the result, sets the label's sign bit and calls authenticate on repositoryRef with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AuthContinuation(
    val repositoryRef: Repository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Separate from repositoryRef; a public var the suspend function can fill across suspension.
     */
    var repository: Repository? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks a resumed call
        this.label = this.label or Integer.MIN_VALUE
        return repositoryRef.authenticate(this)
    }
}
