/*
 * Takes the ApiClient held in stateLazy, which creates it on first access, and starts it inside a
 * coroutine scope.
 */
package com.garlano.mytunerlib.bootstrap

import com.garlano.mytunerlib.profile.remote.ApiClient
import kotlinx.coroutines.coroutineScope

internal class DataLoadTask(
    private val service: Bootstrapper
) {
    suspend fun run() {
        val value = (service.stateLazy as Lazy<*>).value as ApiClient
        coroutineScope {
            value.start()
        }
    }
}
