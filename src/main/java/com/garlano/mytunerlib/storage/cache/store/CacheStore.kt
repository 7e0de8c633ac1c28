package com.garlano.mytunerlib.storage.cache.store

import com.garlano.mytunerlib.local.data.store.RecordDao

/** A store of the app's records, read and written through its [dao]. */
interface CacheStore {
    val dao: RecordDao
}
