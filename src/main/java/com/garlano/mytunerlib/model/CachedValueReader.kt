/*
 * Finds the cache store's record for the current time and returns its endTime, or null when findAt
 * returns no record.
 */
package com.garlano.mytunerlib.model

import com.garlano.ituner.ad.usecase.AdUseCase
import com.garlano.mytunerlib.local.data.store.DatabaseStore
import com.garlano.mytunerlib.storage.cache.store.CacheStore
import com.smaato.sdk.core.remoteconfig.publisher.b

class CachedValueReader(
    private val repository: b
) {

    fun read(): Long? {
        val cache: CacheStore = (repository.c_3 as AdUseCase).cacheStore as DatabaseStore
        // The lookup key is the wall-clock time in milliseconds, so repeated calls can match
        // different records as time passes.
        return cache.dao
            .findAt(System.currentTimeMillis())
            ?.endTime
    }
}
