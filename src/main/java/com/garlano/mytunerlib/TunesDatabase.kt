package com.garlano.mytunerlib

import com.garlano.mytunerlib.download.EpisodeDao
import com.garlano.mytunerlib.media.track.dao.TrackDao

/** The library's database; trackDao = the played-tracks store, episodeDao = the downloaded episodes. */
abstract class TunesDatabase {
    @JvmField
    var trackDao: TrackDao? = null

    @JvmField
    var episodeDao: EpisodeDao? = null
}
