/*
 * Resumes a suspended fetch: it records the resumed value, flags itself as resumed, then returns
 * whatever CommandRunner.retryOnTransientFailures yields for null, zero and null arguments.
 */
package com.garlano.mytunerlib.location.delegate

import com.garlano.mytunerlib.network.AppDispatchers
import com.tordato.countryradios.fragments.CommandRunner
import kotlin.coroutines.Continuation

class FetchStateContinuation(
    val completion: Continuation<*>
) {
    var cache: AppDispatchers? = null
    var result: Any? = null
    /**
     * Only the sign bit is ever set here; any other bits keep their earlier values.
     */
    var bits: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marca la continuación como reanudada.
        bits = bits or Int.MIN_VALUE
        return CommandRunner.retryOnTransientFailures(null, 0L, null)
    }
}
