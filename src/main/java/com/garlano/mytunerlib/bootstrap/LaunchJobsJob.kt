package com.garlano.mytunerlib.bootstrap

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches all bootstrap jobs and resets the running flag when they complete.
 */
class LaunchJobsJob(private val bootstrapper: Bootstrapper) {
    /**
     * A launched job completes only after its children do, so the flag clears once every bootstrap
     * job has finished, failed or been cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) = scope.launch { StartAllJobsJob(bootstrapper).invoke(this) }
        .invokeOnCompletion { (bootstrapper.isRunning as AtomicBoolean).set(false) }
}
