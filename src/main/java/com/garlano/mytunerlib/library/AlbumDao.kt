package com.garlano.mytunerlib.library

import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.ItemStore

/** The albums (the app database has no album table). */
class AlbumDao(@Suppress("UNUSED_PARAMETER") database: TunesDatabase_Impl) : ItemStore()
