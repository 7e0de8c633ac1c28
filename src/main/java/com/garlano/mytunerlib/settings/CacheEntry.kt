package com.garlano.mytunerlib.settings

/** One cached record's freshness: when it was last updated and whether it was marked stale. */
class CacheEntry(
    val key: Long,
    @Volatile var lastUpdated: Long,
    @Volatile var isStale: Boolean,
)
