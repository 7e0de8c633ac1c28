/*
 * Runs lastPlayedRadioCoroutine against seeded data and reads the radio it posts to the
 * application's mutableState. With no selection recorded, the radio must match the first result of
 * the lookup with 1L; with selections recorded, it must be the one recorded with the larger value.
 * A class rule serves the replacement backend for both tests.
 */
package com.tordato.countryradios

import android.os.Looper
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.mytuner.dataprovider.db.greendao.RadioRow
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities
import com.garlano.mytuner.dataprovider.db.greendao.CountryRow
import com.garlano.mytuner.dataprovider.db.greendao.DaoMaster
import com.tordato.radios.arabic.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The last-played radio: the most recent station played; with none played, the first local radio (the stored country's best). */
@RunWith(AppTestRunner::class)
class LastPlayedRadioTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun withoutASelectionTheFirstLocalRadioIsPosted() {
        val app = RuntimeEnvironment.getApplication() as CountryRadiosApplication
        val country = CountryRow().apply { id = 1L; name = "Egypt"; code = "EG" }
        DaoMaster.session(app).countryDao.insertOrReplace(country)
        // Stores EG as the default-country preference, matching the inserted country row.
        org.slf4j.helpers.h.I(app, R.string.pref_key_default_country, "EG")

        runBlocking { lastPlayedRadioCoroutine(app) }
        // Idling the main looper runs the work queued on it during the coroutine before
        // mutableState is read.
        shadowOf(Looper.getMainLooper()).idle()

        val radio = app.mutableState.value
        assertNotNull(radio)
        assertEquals(com.airbnb.lottie.network.c.x(null, 1L).first().objectId, radio!!.objectId)
    }

    @Test
    fun theMostRecentlyPlayedRadioIsPosted() {
        val app = RuntimeEnvironment.getApplication() as CountryRadiosApplication
        val session = DatabaseProvider.getDaoSession()
        val older = RadioRow().apply { id = 9201L; name = "Older" }
        val newer = RadioRow().apply { id = 9202L; name = "Newer" }
        session.g.insertOrReplace(older)
        session.g.insertOrReplace(newer)
        UserSelectedEntities.recordSelection(app, session, Radio(newer, null), 2, 200L, 0)
        // The older radio is recorded after the newer one, but with 100L against 200L, so the
        // expected 9202 shows the choice follows that value, not the order of the calls.
        UserSelectedEntities.recordSelection(app, session, Radio(older, null), 2, 100L, 0)

        runBlocking { lastPlayedRadioCoroutine(app) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(9202L, app.mutableState.value!!.objectId)
    }
}
