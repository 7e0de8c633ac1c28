/*
 * Records one played station through UserSelectedEntities and reads RecentsViewModel's state right
 * after construction. It expects a success holding a list of Radio objects that includes that
 * station.
 */
package com.tordato.countryradios.screens.home.recents

import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.mytuner.dataprovider.db.greendao.RadioRow
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities
import com.tordato.countryradios.base.viewmodel.SuccessState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home tab RECENTS: the stations the user played, loaded through LoadRecentsCoroutine. */
@RunWith(RobolectricTestRunner::class)
class RecentsViewModelTest {
    @Test
    fun thePlayedStationIsListed() {
        val app = RuntimeEnvironment.getApplication()
        val session = DatabaseProvider.getDaoSession()
        val row = RadioRow().apply { id = 9101L; name = "Played" }
        session.g.insertOrReplace(row)
        UserSelectedEntities.recordSelection(app, session, Radio(row, null), 2, 0L, 0)

        val state = RecentsViewModel().state.value

        // The casts throw unless the state is already a SuccessState holding a list of Radio
        // objects.
        val ids = ((state as SuccessState<*>).data as List<*>).map { (it as Radio).objectId }
        // Filtering to 9101 keeps other stations in the shared database from affecting the check,
        // while still requiring the id to appear exactly once.
        assertEquals(listOf(9101L), ids.filter { it == 9101L })
    }
}
