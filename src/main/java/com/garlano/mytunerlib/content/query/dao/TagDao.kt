package com.garlano.mytunerlib.content.query.dao

import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.ItemStore

/** The tags (the app database has no tag table). */
class TagDao(@Suppress("UNUSED_PARAMETER") database: TunesDatabase_Impl) : ItemStore()
