/*
 * Opens the app's greenDAO session through DaoMaster at construction and keeps it for the object's
 * lifetime. The track and episode DAOs inherited from TunesDatabase are created eagerly here.
 * Every other DAO field starts null, so readers must expect null until it has been assigned.
 */
package com.garlano.mytunerlib

import android.content.Context
import com.garlano.mytuner.dataprovider.db.greendao.DaoMaster
import com.garlano.mytuner.dataprovider.db.greendao.DaoSession
import com.garlano.mytunerlib.content.CountryDao
import com.garlano.mytunerlib.content.query.dao.TagDao
import com.garlano.mytunerlib.content.query.dao.history.local.HistoryDao
import com.garlano.mytunerlib.download.EpisodeDao
import com.garlano.mytunerlib.download.entry.DownloadDao
import com.garlano.mytunerlib.library.AlbumDao
import com.garlano.mytunerlib.library.local.dao.BookmarkDao
import com.garlano.mytunerlib.media.PodcastDao
import com.garlano.mytunerlib.media.track.dao.TrackDao
import com.garlano.mytunerlib.radio.GenreDao
import com.garlano.mytunerlib.radio.dao.LocalDao
import com.garlano.mytunerlib.radio.dao.PlaylistDao
import com.garlano.mytunerlib.radio.dao.RadioDao
import com.garlano.mytunerlib.recent.RecentDao
import com.garlano.mytunerlib.store.dao.FavoriteDao
import com.garlano.mytunerlib.store.dao.StateDao
import com.garlano.mytunerlib.store.dao.search.SearchDao
import com.garlano.mytunerlib.store.dao.search.place.CityDao
import com.garlano.mytunerlib.store.dao.search.place.stream.StreamDao

/**
 * The library's database over the app's greenDAO session. Each DAO field is created on first use
 * by the hub (androidx.webkit.internal.l) under this object's lock.
 */
class TunesDatabase_Impl(context: Context) : TunesDatabase() {
    /**
     * A val, so the session is fixed at construction and never replaced for this object.
     */
    @JvmField
    val session: DaoSession = DaoMaster.session(context)

    /**
     * These seventeen fields start null and nothing in this class assigns them. They are vars so
     * they can be set after construction.
     */
    @JvmField var albumDao: AlbumDao? = null
    @JvmField var bookmarkDao: BookmarkDao? = null
    @JvmField var cityDao: CityDao? = null
    @JvmField var countryDao: CountryDao? = null
    @JvmField var downloadDao: DownloadDao? = null
    @JvmField var favoriteDao: FavoriteDao? = null
    @JvmField var genreDao: GenreDao? = null
    @JvmField var historyDao: HistoryDao? = null
    @JvmField var localDao: LocalDao? = null
    @JvmField var playlistDao: PlaylistDao? = null
    @JvmField var podcastDao: PodcastDao? = null
    @JvmField var radioDao: RadioDao? = null
    @JvmField var recentDao: RecentDao? = null
    @JvmField var searchDao: SearchDao? = null
    @JvmField var stateDao: StateDao? = null
    @JvmField var streamDao: StreamDao? = null
    @JvmField var tagDao: TagDao? = null

    /**
     * Only these two DAOs exist from construction on. Their declared types in the base class stay
     * nullable all the same.
     */
    init {
        trackDao = TrackDao()
        episodeDao = EpisodeDao()
    }
}
