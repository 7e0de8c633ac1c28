package com.garlano.mytunerlib.model

import kotlinx.coroutines.Job

class DelayedSuspendAction(
    private val task: Job
) {

    /**
     * Suspends for as long as task.join() does and returns its result unchanged.
     */
    suspend fun execute(): Any? =
        task.join()
}
