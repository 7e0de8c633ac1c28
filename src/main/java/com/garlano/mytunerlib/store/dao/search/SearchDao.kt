package com.garlano.mytunerlib.store.dao.search

import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.ItemStore

/** The searches (the app database has no search table). */
class SearchDao(@Suppress("UNUSED_PARAMETER") database: TunesDatabase_Impl) : ItemStore()
