package com.garlano.mytunerlib.radio.dao

import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.ItemStore

/** The playlists (the app database has no playlist table). */
class PlaylistDao(@Suppress("UNUSED_PARAMETER") database: TunesDatabase_Impl) : ItemStore()
