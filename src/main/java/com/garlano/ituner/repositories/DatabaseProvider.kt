package com.garlano.ituner.repositories

import com.garlano.ituner.BaseApplication
import com.garlano.mytuner.dataprovider.db.greendao.DaoSession
import com.garlano.mytuner.dataprovider.db.objects.userdata.MediaType2
import com.garlano.mytuner.dataprovider.db.objects.userdata.SelectedItem
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities

/**
 * Hands the use cases and view models the application's database session (reopened by the
 * application when it was closed).
 */
class DatabaseProvider {
    /** The user's favorites (radios and podcasts) in their stored order. */
    fun getFavorites(): List<SelectedItem> =
        UserSelectedEntities.loadSelections(getDaoSession(), 1, listOf(MediaType2.RADIO, MediaType2.PODCAST))
            .filterIsInstance<SelectedItem>()

    /** The stations and podcasts the user played last, newest first. */
    fun getRecents(): List<SelectedItem> =
        UserSelectedEntities.loadSelections(getDaoSession(), 2, listOf(MediaType2.RADIO, MediaType2.PODCAST))
            .filterIsInstance<SelectedItem>()

    /** The recently played items as a source (LoadRecentsCoroutine reads it). */
    val recentsSource = SelectedItemsSource { getRecents() }

    /** A list of stored selections, read when asked. */
    fun interface SelectedItemsSource {
        fun selectedItems(): List<SelectedItem>
    }

    companion object {
        @JvmStatic
        fun getDaoSession(): DaoSession = BaseApplication.instance.database
    }
}
