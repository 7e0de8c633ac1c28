package com.garlano.mytunerlib.bootstrap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts all bootstrap jobs in the given coroutine scope.
 */
class StartAllJobsJob(private val bootstrapper: Bootstrapper) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each job gets its own child coroutine, so order sets only start order and none waits for
        // another; a failing child cancels its siblings.
        scope.launch { DataLoadTask(bootstrapper).run() }
        scope.launch { ServiceStartTask(bootstrapper).run() }
        scope.launch { ServiceRunTask(bootstrapper).run() }
        scope.launch { ObserveSettingsJob(bootstrapper).invoke() }
        scope.launch { ObservePreferencesJob(bootstrapper).invoke() }
        scope.launch { ObserveConnectivityJob(bootstrapper).invoke() }
        scope.launch { ObserveAccountJob(bootstrapper).invoke() }
        scope.launch { LoadInitialStateJob(bootstrapper).invoke() }
        scope.launch { ObserveQueueJob(bootstrapper).invoke() }
        scope.launch { ValueSaveTask(bootstrapper).run() }
        scope.launch { RecordSaveTask(bootstrapper).run() }
    }
}
