package com.garlano.mytunerlib.library.local.dao

import com.garlano.mytunerlib.data.repository.ItemRepository

/** The repository of a library kind: hands every call on to its DAO. */
class DaoWrapper(@JvmField val dao: ItemRepository) : ItemRepository by dao
