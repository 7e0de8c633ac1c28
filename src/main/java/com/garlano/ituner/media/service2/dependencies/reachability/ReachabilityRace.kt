package com.garlano.ituner.media.service2.dependencies.reachability

import androidx.datastore.core.okio.a
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

class ReachabilityRace(private val store: a) {
    suspend fun race(scope: CoroutineScope): Boolean {
        // Both lookups start at once in the caller's scope and run concurrently.
        val google = scope.async { GoogleCheckJob(store).run() }
        val baidu = scope.async { BaiduCheckJob(store).run() }
        // The first lookup to report reachable decides the result; both jobs are cancelled afterwards
        return select<Boolean> {
            // A quick false from one host waits for the other host's result.
            google.onAwait { ReachableValueMapper().map(it) || ReachableFlagMapper().map(baidu.await()) }
            baidu.onAwait { ReachableFlagMapper().map(it) || ReachableValueMapper().map(google.await()) }
        }.also {
            google.cancel()
            baidu.cancel()
        }
    }
}
