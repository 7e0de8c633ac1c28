/*
 * Records in the store whether the network is reachable. No available network, or any thrown
 * exception, is recorded as false.
 */
package com.garlano.ituner.media.service2.dependencies.reachability

import androidx.datastore.core.okio.a
import com.garlano.ituner.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReachabilityMonitor(private val store: a) {
    suspend fun run() {
        val isReachable = try {
            if (BaseApplication.instance.isNetworkAvailable())
                // The second check runs only when the platform reports an available network.
                a.a(store) else false
        } catch (e: Exception) {
            false
        }
        store.a_4.set(isReachable)
        withContext(Dispatchers.Main) { }
    }
}
