package com.garlano.ituner.repositories

import android.content.Context
import com.garlano.mytuner.dataprovider.db.greendao.GDAORadioDao
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.garlano.mytuner.dataprovider.db.objects.Radio

/**
 * What the media service browses and plays from: the user's favourites and recents, the top
 * stations and the stations of a region, read from the local database.
 */
class FavoritesRepository(context: Context) {
    private val appContext = context.applicationContext
    private val userContent = UserContentRepository()
    private val dao get() = DatabaseProvider.getDaoSession()

    fun favorites(): List<MediaEntity> = userContent.favorites()

    fun recents(): List<MediaEntity> = userContent.recents()

    fun radio(id: Long): Radio? = dao.g.load(id)?.let { Radio(it, null) }

    /** The best-ranked stations, at most [limit]. */
    fun topRadios(limit: Int = 50): List<Radio> =
        dao.g.loadAll().sortedBy { it.rank ?: Int.MAX_VALUE }.take(limit).map { Radio(it, null) }

    fun regionRadios(regionId: Long): List<Radio> =
        dao.g.queryBuilder().where(GDAORadioDao.Properties.RegionId.eq(regionId)).list()
            .sortedBy { it.rank ?: Int.MAX_VALUE }
            .map { Radio(it, null) }

    override fun toString() = "FavoritesRepository(${appContext.packageName})"
}
