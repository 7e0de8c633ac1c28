package com.garlano.mytunerlib.repo.cache.store

import com.garlano.mytunerlib.data.repository.ItemRepository

/** The repository of a cached catalog kind: hands every call on to its DAO. */
class CacheStore(@JvmField val dao: ItemRepository) : ItemRepository by dao
