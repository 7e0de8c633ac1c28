package com.garlano.mytunerlib.radio.dao

import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.ItemStore

/** The local station infos (the app database has no table for them). */
class LocalDao(@Suppress("UNUSED_PARAMETER") database: TunesDatabase_Impl) : ItemStore()
