package com.garlano.mytunerlib.store.dao.search.place.stream

import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.ItemStore

/** The streams (the app database has no stream table). */
class StreamDao(@Suppress("UNUSED_PARAMETER") database: TunesDatabase_Impl) : ItemStore()
