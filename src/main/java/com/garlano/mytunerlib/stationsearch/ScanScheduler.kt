package com.garlano.mytunerlib.stationsearch

/** Schedules station searches; repository = where their results are kept. */
class ScanScheduler(@JvmField val repository: Repository) {
    /** The scheduler's store: database = the library's database. */
    class Repository(@JvmField val database: Any?) {
        private val cacheStore = com.garlano.mytunerlib.storage.local.cache.CacheStore()

        /** Freshness of the scheduler's cached entries (one store per repository). */
        fun getCacheStore() = cacheStore
    }
}
