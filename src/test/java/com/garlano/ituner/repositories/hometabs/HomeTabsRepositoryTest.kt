/*
 * Checks what HomeTabsRepository's restoreCache produces with and without tabs saved earlier under
 * pref_key_home_config.
 */
package com.garlano.ituner.repositories.hometabs

import com.squareup.moshi.Moshi
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeTabsRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun storedBackendTabsStandInUntilSomethingIsLoaded() {
        // The saved JSON holds two tabs. restoreCache must give them back in the same order, in a
        // result whose source is 2.
        org.slf4j.helpers.h.I(app, R.string.pref_key_home_config,
            """[{"code":"COUNTRY_TOP","title":"Top","type":"list"},{"code":"PODCASTS","title":"Podcasts","type":"list"}]""")
        val repository = HomeTabsRepository(app, Moshi.Builder().build())

        repository.restoreCache()

        assertEquals(2, repository.currentResult!!.source)
        assertEquals(listOf("COUNTRY_TOP", "PODCASTS"), repository.currentResult!!.tabs.map { it.code })
    }

    @Test
    fun withNothingStoredTheBuiltInTabsAreOffered() {
        // Robolectric gives each test a fresh application, so nothing from the first test is
        // stored here.
        val repository = HomeTabsRepository(app, Moshi.Builder().build())

        repository.restoreCache()

        assertNull(repository.currentResult)
        assertNull(repository.loadStoredTabs())
        // With nothing restored, defaultTabs supplies four built-in tabs in this order.
        assertEquals(listOf("COUNTRY_TOP", "NEAR_ME", "FAVORITES", "RECENTS"), repository.defaultTabs().map { it.code })
    }
}
