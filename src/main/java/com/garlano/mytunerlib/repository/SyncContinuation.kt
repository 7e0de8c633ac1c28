/*
 * Holds the state of one call to Repository.sync so the call can be resumed. On resumption it
 * records the result, ORs Integer.MIN_VALUE into label and calls sync with 0, null and itself. The
 * public vars give the suspend function room for a key, two H values, and page count, retry, total
 * and offset counters across suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.H

internal class SyncContinuation(
    val repositoryRef: Repository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label = 0
    var repository: Repository? = null
    var key: String? = null
    var startIndex: H? = null
    var endIndex: H? = null
    var pageCount: Int = 0
    var retryCount: Int = 0
    var total: Int = 0
    var offset: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks a resumed call
        this.label = this.label or Integer.MIN_VALUE
        return repositoryRef.sync(0, null, this)
    }
}
