package io.ktor.client.plugins.api

import android.location.Location
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import androidx.core.net.toUri
import com.garlano.ituner.media.service2.MediaService2
import com.garlano.ituner.repositories.FavoritesRepository
import com.garlano.ituner.usecases.location.LocationUseCase
import com.garlano.mytuner.dataprovider.db.greendao.GDAORadioDao
import com.garlano.mytuner.dataprovider.db.objects.Coordinates
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.garlano.mytuner.dataprovider.db.objects.Playable
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.garlano.ituner.repositories.DatabaseProvider
import com.tordato.radios.arabic.R

/**
 * The media service's browse tree (app code the optimizer placed here): the root lists the
 * user's favourites, recents, the top stations and stations near the user; each list holds
 * playable radios whose media id the session plays ("RADIO/<id>"). [d_3] tells where the user
 * is; deviceToken gives the device token the app registered (kept for the search requests).
 */
class c(
    private val service: MediaService2,
    private val repository: FavoritesRepository,
    @JvmField val d_3: LocationUseCase,
    @Suppress("unused") private val deviceToken: () -> Any?,
) {
    /** The context the tree is built in (the media service). */
    val b_4: Any? get() = service

    /** The children of [parentId]; null for an id the tree does not know. */
    fun A(parentId: String): List<MediaBrowserCompat.MediaItem>? {
        val location = d_3.getLocation()
        return when {
            parentId == "__ROOT__" -> listOf(
                folder("NAV_FAVORITES", R.string.TRANS_HOME_HEADER_FAVORITES),
                folder("NAV_RECENTS", R.string.TRANS_HOME_HEADER_RECENTS),
                folder("NAV_STATION_TOPS", R.string.TRANS_HOME_TAB_TOP),
                folder("NAV_NEAR_ME", R.string.TRANS_HOME_TAB_NEAR_ME),
            )
            parentId == "__EMPTY__" -> emptyList()
            parentId == "NAV_FAVORITES" -> repository.favorites().filterIsInstance<Radio>().map { u(it, location) }
            parentId == "NAV_RECENTS" -> repository.recents().filterIsInstance<Radio>().map { u(it, location) }
            parentId == "NAV_STATION_TOPS" -> repository.topRadios().map { u(it, location) }
            parentId == "NAV_NEAR_ME" -> nearMe().map { u(it, location) }
            parentId.startsWith("NAV_STATION_REGION_DETAIL") ->
                parentId.substringAfterLast('/').toLongOrNull()
                    ?.let { repository.regionRadios(it).map { radio -> u(radio, location) } }
            parentId.startsWith("NAV_PODCAST_EPISODES") -> emptyList()
            else -> null
        }
    }

    /** The radios of the user's country, best-ranked first; the top stations when it is unknown. */
    private fun nearMe(): List<Radio> {
        val country = d_3.getCurrentCountry() ?: return repository.topRadios()
        return DatabaseProvider.getDaoSession().g.queryBuilder()
            .where(GDAORadioDao.Properties.CountryId.eq(country.id)).list()
            .sortedBy { it.rank ?: Int.MAX_VALUE }
            .take(50)
            .map { Radio(it, null) }
    }

    /** A playable item of the tree for [playable], its subtitle told for the user's position. */
    fun u(playable: Playable, location: Location?): MediaBrowserCompat.MediaItem {
        val position = location?.let { Coordinates(it.latitude, it.longitude) }
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(playable.mediaID)
            .setTitle(playable.title)
            .setSubtitle(playable.getSubTitle(position))
            .setIconUri((playable as? MediaEntity)?.imageURL?.toUri())
            .build()
        return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
    }

    private fun folder(id: String, title: Int): MediaBrowserCompat.MediaItem =
        MediaBrowserCompat.MediaItem(
            MediaDescriptionCompat.Builder().setMediaId(id).setTitle(service.getString(title)).build(),
            MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
        )
}
