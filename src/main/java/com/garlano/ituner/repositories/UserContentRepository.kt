/*
 * Reads and changes the user's favourites and recents through UserSelectedEntities. Both lists
 * live in the same selection store and are told apart by the subtype constants below. Every call
 * fetches the session from DatabaseProvider anew, and loading keeps only radios and podcasts.
 */
package com.garlano.ituner.repositories

import com.garlano.ituner.BaseApplication
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.garlano.mytuner.dataprovider.db.objects.userdata.MediaType2
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities

/**
 * The user's own content in the local database: favourites (selection subtype 1) and recently
 * played items (subtype 2), radios and podcasts alike.
 */
class UserContentRepository {
    /**
     * This is a getter, not a stored field, so each use takes the session DatabaseProvider returns
     * at that moment rather than one captured at construction.
     */
    private val dao get() = DatabaseProvider.getDaoSession()

    fun isFavorite(entity: MediaEntity): Boolean = UserSelectedEntities.isSelected(dao, entity)

    fun setFavorite(entity: MediaEntity, favorite: Boolean) {
        if (favorite) {
            UserSelectedEntities.appendSelection(BaseApplication.instance, dao, entity)
        } else {
            // Removal is by object id and entity type within the FAVORITES subtype, so the item's
            // entry in the recents is left alone.
            UserSelectedEntities.removeSelection(BaseApplication.instance, dao, entity.objectId, entity.selectedEntityType, FAVORITES)
        }
    }

    fun favorites(): List<MediaEntity> = load(FAVORITES)

    fun recents(): List<MediaEntity> = load(RECENTS)

    /** The item was played: it moves to the top of the recents. */
    fun addRecent(entity: MediaEntity) {
        // Removing the item's existing recents entry before recording it again keeps one entry per
        // item, so a replayed item moves up instead of appearing twice.
        UserSelectedEntities.removeSelection(BaseApplication.instance, dao, entity.objectId, entity.selectedEntityType, RECENTS)
        UserSelectedEntities.recordSelection(BaseApplication.instance, dao, entity, RECENTS, 0L, 0)
    }

    /**
     * Entries that are not SelectedItem, or whose entity is null, are dropped rather than failing
     * the whole load.
     */
    private fun load(subtype: Int): List<MediaEntity> =
        UserSelectedEntities.loadSelections(dao, subtype, listOf(MediaType2.RADIO, MediaType2.PODCAST))
            .mapNotNull { (it as? com.garlano.mytuner.dataprovider.db.objects.userdata.SelectedItem)?.entity }

    companion object {
        const val FAVORITES = 1
        const val RECENTS = 2
    }
}
