/*
 * Records the earliest timestamp among the loader's pending entries into the time statistics.
 */
package com.garlano.mytunerlib.cache

import kotlinx.coroutines.D

suspend fun D.EarliestTimestampCoroutine(owner: AppComponents) {
    val pendingEntries = owner.searchResultLoader.value.pendingEntries
    val result = pendingEntries.C()
    val timeStatistics = owner.timeStatistics
    // Empty entries make the !! throw.
    val earliest = result.entries.minByOrNull { it.timestamp }!!
    timeStatistics.record(earliest.timestamp)
}
