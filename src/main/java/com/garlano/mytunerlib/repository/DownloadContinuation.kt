/*
 * Holds the state of one call to Repository.download so the call can be resumed. On resumption it
 * records the result, sets the label's sign bit and calls download with 0.0, 0.0 and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import com.garlano.mytunerlib.model.StationInfo
import kotlinx.coroutines.sync.Mutex

internal class DownloadContinuation(
    val repository: Repository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var mutex: Repository? = null
    /**
     * lock, station, iterator, latitude and longitude are public vars the suspend function can
     * fill before it suspends and read back after it resumes.
     */
    var lock: Mutex? = null
    var station: StationInfo? = null
    var iterator: Iterator<*>? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks a resumed call
        this.label = this.label or Integer.MIN_VALUE
        return repository.download(0.0, 0.0, this)
    }
}
