/*
 * Acts as a shared no-argument callback whose index is fixed at construction. Index 0 clears the
 * time statistics and captures any exception. Every other index builds a fresh SearchResultLoader
 * from the owner's components.
 */
package com.garlano.mytunerlib.cache

import com.garlano.mytunerlib.cache.search.results.SearchResultLoader
import kotlin.jvm.functions.Function0

// Shared lambda body; switchIndex selects which value is produced.
class ServiceLambda(
    private val switchIndex: Int,
    private val owner: AppComponents,
) : Function0<Any?> {
    /**
     * Index 0 returns Unit. Any other index, negative ones included, builds a new loader on every
     * call.
     */
    override fun invoke(): Any? = when (switchIndex) {
        0 -> {
            // runCatching keeps an exception thrown by clear from reaching the caller, and the
            // captured result goes to p_2.p.
            val result = runCatching { owner.timeStatistics.clear() }
            kotlin.text.p_2.p(result)
            Unit
        }
        else -> {
            val storage = owner.storage
            val remoteSource = owner.remoteSource
            val entryStore = owner.entryStore
            val permissionChecker = owner.permissionChecker
            val scanScheduler = owner.scanScheduler
            val searchHistory = owner.searchHistory
            val settings = owner.settings
            // The arguments are positional, so they must follow the constructor's order, not the
            // order in which they are read above.
            SearchResultLoader(storage, scanScheduler, searchHistory, entryStore, permissionChecker, remoteSource, settings)
        }
    }
}
