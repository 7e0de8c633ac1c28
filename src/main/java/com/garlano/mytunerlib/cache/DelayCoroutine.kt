/*
 * Reads the current wall-clock time in milliseconds and records it on owner.
 */
package com.garlano.mytunerlib.cache

import com.garlano.mytunerlib.stationsearch.SearchSession

suspend fun DelayCoroutine(owner: SearchSession) {
    val currentTimeMillis = System.currentTimeMillis()
    owner.recordTime(currentTimeMillis)
}
