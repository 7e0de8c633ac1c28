/*
 * Stores a radio row through session.g, wraps it as a Radio and passes it to the world list's item
 * listener twice, checking the selection state after each call: the first call selects it, the
 * second unselects it.
 */
package com.smaato.sdk.core.remoteconfig.global

import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.mytuner.dataprovider.db.greendao.RadioRow
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities
import com.tordato.countryradios.screens.world.filterlist.WorldPlayablesFilterListFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The world radio list's item action (e kind 20, as the list's adapter gets it): toggles the favorite. */
@RunWith(RobolectricTestRunner::class)
class WorldListFavoriteActionTest {
    @Test
    fun itemActionAddsThenRemovesTheFavorite() {
        val row = RadioRow().apply { id = 9101L; name = "World radio" }
        val session = DatabaseProvider.getDaoSession()
        session.g.insertOrReplace(row)
        val radio = Radio(row, null)
        val listener = e(WorldPlayablesFilterListFragment(), 20)

        listener.onItemAction(radio)
        assertTrue(UserSelectedEntities.isSelected(session, radio))

        // The same Radio is passed again, so this call finds it already selected and removes it.
        listener.onItemAction(radio)
        assertFalse(UserSelectedEntities.isSelected(session, radio))
    }
}
