package com.garlano.mytunerlib.download.entry

import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.ItemStore

/** The downloads (the app database has no download table). */
class DownloadDao(@Suppress("UNUSED_PARAMETER") database: TunesDatabase_Impl) : ItemStore()
