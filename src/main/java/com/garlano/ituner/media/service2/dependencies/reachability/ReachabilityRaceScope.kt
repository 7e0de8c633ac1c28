/*
 * Wraps the race in a child scope, which returns only once both lookup coroutines have completed
 * or been cancelled.
 */
package com.garlano.ituner.media.service2.dependencies.reachability

import androidx.datastore.core.okio.a
import kotlinx.coroutines.coroutineScope

class ReachabilityRaceScope(private val store: a) {
    suspend fun run(): Boolean = coroutineScope { ReachabilityRace(store).race(this) }
}
