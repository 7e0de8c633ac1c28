package com.garlano.mytunerlib.bootstrap

import com.garlano.mytunerlib.network.connection.session.NetworkSession
import kotlinx.coroutines.coroutineScope

/**
 * Task that starts the [NetworkSession] once; later runs do nothing.
 *
 * @property service The [Bootstrapper] instance used to retrieve the [NetworkSession] service.
 */
internal class ServiceStartTask(
    private val service: Bootstrapper
) {
    /**
     * Starts the session unless it has already been started.
     */
    suspend fun run() {
        val session: NetworkSession = service.playbackProvider
        // getAndSet is atomic, so concurrent runs start the session once; the flag is set before
        // start, so a failing start is never retried.
        if (!session.started.getAndSet(true)) {
            coroutineScope {
                session.start()
            }
        }
    }
}
