/*
 * Stores three radios as favorites, then calls saveFavoritesOrder with the stored list and a new
 * list that lacks B and has a different order, and reads the favorites back. favoriteIds keeps
 * only ids 9001 to 9003, so other favorites in the database do not affect the checks.
 */
package com.tordato.countryradios.screens.reorderfavorites

import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.mytuner.dataprovider.db.greendao.RadioRow
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.garlano.mytuner.dataprovider.db.objects.userdata.SelectedItem
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The reorder-favorites screen's save: the new order is stored, a deleted favorite is gone. */
@RunWith(RobolectricTestRunner::class)
class ReorderFavoritesSaveTest {
    private fun storedRadio(id: Long, name: String): Radio {
        val row = RadioRow().apply { this.id = id; this.name = name }
        DatabaseProvider.getDaoSession().g.insertOrReplace(row)
        return Radio(row, null)
    }

    private fun favoriteIds(): List<Long> =
        DatabaseProvider().getFavorites().map { it.entity.objectId }.filter { it in 9001L..9003L }

    @Test
    fun savingStoresTheNewOrderAndDropsTheDeletedFavorite() {
        val app = RuntimeEnvironment.getApplication()
        val session = DatabaseProvider.getDaoSession()
        // The ids read back newest first, so A, B and C appended in turn come back as 9003, 9002,
        // 9001.
        listOf(storedRadio(9001, "A"), storedRadio(9002, "B"), storedRadio(9003, "C"))
            .forEach { UserSelectedEntities.appendSelection(app, session, it) }
        assertEquals(listOf(9003L, 9002L, 9001L), favoriteIds())

        val before = ArrayList<Any>(DatabaseProvider().getFavorites())
        // The user deleted B and moved A to the top.
        val newOrder = before.map { it as SelectedItem }.filter { it.entity.objectId != 9002L }.sortedBy { it.entity.objectId }
        ReorderFavoritesViewModel.saveFavoritesOrder(ReorderFavoritesViewModel(), before, newOrder)

        assertEquals(listOf(9001L, 9003L), favoriteIds())
    }
}
