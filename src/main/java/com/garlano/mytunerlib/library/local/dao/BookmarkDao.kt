package com.garlano.mytunerlib.library.local.dao

import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.ItemStore

/** The bookmarks (the app database has no bookmark table). */
class BookmarkDao(@Suppress("UNUSED_PARAMETER") database: TunesDatabase_Impl) : ItemStore()
