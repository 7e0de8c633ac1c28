package com.garlano.ituner

import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.runUntil
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.slf4j.helpers.h

@RunWith(AppTestRunner::class)
class FirstSessionTrackerTest {

    /** The app's first start stores the first session's properties once; a later early session keeps them. */
    @Test
    fun firstSessionPropertiesAreWrittenOnce() {
        val app = BaseApplication.instance
        runUntil { h.m(app, R.string.first_session_properties_complete, false) }
        h.H(app, R.string.first_session_timestamp, 1L)

        FirstSessionTracker(app)()

        assertEquals(1L, h.o(app, R.string.first_session_timestamp, 0L))
    }
}
