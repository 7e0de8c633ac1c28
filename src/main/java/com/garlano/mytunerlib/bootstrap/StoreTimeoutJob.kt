package com.garlano.mytunerlib.bootstrap

import com.garlano.mytunerlib.diagnostics.ErrorLogger
import com.garlano.mytunerlib.util.withStoreTimeout

/**
 * Computes follow-up work for an emission and executes it with a storage timeout guard.
 */
class StoreTimeoutJob(
    private val bootstrapper: Bootstrapper,
    private val block: (Any?) -> List<Any?>,
    private val timeoutMillis: Long
) {
    suspend operator fun invoke(item: Any?) {
        val list = block(item)
        // An empty list skips both the guard and the prefetch.
        if (list.isNotEmpty()) {
            // The guard uses its own fixed limit; timeoutMillis goes only to PrefetchTask.
            withStoreTimeout(79_164L, ErrorLogger::storeTimeout) {
                PrefetchTask(bootstrapper, list.filterIsInstance<String>(), timeoutMillis).run()
            }
        }
    }
}
