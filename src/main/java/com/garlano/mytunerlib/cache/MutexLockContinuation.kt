/*
 * Suspending extension on EntryRefresher that simply delegates to refreshEntry.
 */
package com.garlano.mytunerlib.cache

internal suspend fun EntryRefresher.MutexLockContinuation() {
    refreshEntry()
}
