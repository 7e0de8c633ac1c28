package com.garlano.mytunerlib.store.dao.search.place

import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.ItemStore

/** The cities (the app database has no city table). */
class CityDao(@Suppress("UNUSED_PARAMETER") database: TunesDatabase_Impl) : ItemStore()
