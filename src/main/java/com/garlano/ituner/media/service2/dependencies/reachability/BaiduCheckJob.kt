/*
 * Runs the fixed-host lookup on the IO dispatcher, because the lookup blocks during DNS
 * resolution.
 */
package com.garlano.ituner.media.service2.dependencies.reachability

import androidx.datastore.core.okio.a
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BaiduCheckJob(private val store: a) {
    suspend fun run(): Boolean = withContext(Dispatchers.IO) {
        BaiduReachabilityCheck().check()
    }
}
