package com.garlano.ituner.usecases.usercontent

import com.garlano.ituner.managers.analytics.AnalyticsManager
import com.garlano.ituner.managers.analytics.events.AddedToFavorites
import com.garlano.ituner.repositories.UserContentRepository
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.garlano.mytuner.dataprovider.db.objects.Playable

/** Favourites of what plays: which stored entity a playable is, and marking it. */
class UserContentUseCase(private val repository: UserContentRepository, private val analytics: AnalyticsManager) {
    /** The stored entity (radio, podcast) behind a playable; null for anything else. */
    fun toUserContent(playable: Playable): MediaEntity? = playable as? MediaEntity

    fun isFavorite(entity: MediaEntity): Boolean = repository.isFavorite(entity)

    /** Marks or unmarks the entity; an addition is logged as AddedToFavorites. */
    fun setFavorite(entity: MediaEntity, favorite: Boolean) {
        if (repository.isFavorite(entity) == favorite) return
        repository.setFavorite(entity, favorite)
        if (favorite) analytics.logEvent(AddedToFavorites)
    }
}
