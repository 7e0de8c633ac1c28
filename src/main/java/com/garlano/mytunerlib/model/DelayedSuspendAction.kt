package com.garlano.mytunerlib.model

import kotlinx.coroutines.I

class DelayedSuspendAction(
    private val task: I
) {

    /**
     * Suspends for as long as task.l() does and returns its result unchanged.
     */
    suspend fun execute(): Any? =
        task.l()
}
