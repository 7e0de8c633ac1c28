package com.garlano.mytunerlib.bootstrap

import com.garlano.mytunerlib.core.AppDispatchers
import com.garlano.mytunerlib.sync.tasks.PlayerState
import kotlinx.coroutines.coroutineScope

/**
 * Task that runs the [PlayerState] held by the [Bootstrapper].
 *
 * @property service The [Bootstrapper] instance used to retrieve the [PlayerState].
 */
 internal class ServiceRunTask(
    private val service: Bootstrapper
) {
    /**
     * Retrieves the [PlayerState] instance and runs it with [service] and [AppDispatchers].
     */
    suspend fun run() {
        // Reading the lazy creates the PlayerState on first use; a wrong type throws
        // ClassCastException.
        val value = (service.libraryLazy as Lazy<*>).value as PlayerState
        // run returns only after runService and any coroutines it launches here finish.
        coroutineScope {
            value.runService(service, AppDispatchers)
        }
    }
}
