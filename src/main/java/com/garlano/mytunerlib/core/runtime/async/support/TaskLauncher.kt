package com.garlano.mytunerlib.core.runtime.async.support

import com.garlano.mytunerlib.feature.tracking.geo.LocationTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Runs the library's background tasks on its own scope; one failing task does not stop the others. */
class TaskLauncher {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun launchTask(block: LocationTask): Job = scope.launch { block() }
}
