package com.garlano.mytuner.dataprovider.api

import com.tordato.countryradios.BackendRule
import com.garlano.mytuner.dataprovider.db.greendao.AppSongEvent
import com.garlano.mytuner.dataprovider.db.greendao.DaoMaster
import com.garlano.mytuner.dataprovider.db.objects.getLongSetting
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's data jobs through its own clients and database against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendDataTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MyTunerApi.initialize(app, Moshi.Builder().build())
    }

    @Test
    fun syncFillsTheDatabaseAndTheCountryListReadsIt() {
        val db = DaoMaster.session(app)
        DataProvider.syncWithServer(db, 0L, "arabic", "1.0", "ar_EG")

        val countries = com.airbnb.lottie.network.c.u()
        assertEquals(listOf("Egypt", "Lebanon", "Morocco", "Saudi Arabia"), countries.map { it.name })
        assertEquals(12, countries.first { it.code == "MA" }.stationsCount)
        val moroccanRadios = com.airbnb.lottie.network.c.x(null, 2L)
        assertEquals(12, moroccanRadios.size)
        assertTrue(moroccanRadios.all { it.countryId == 2L })
        assertTrue(getLongSetting(db, "setting_key.server_timestamp", 0L) > 0L)
    }

    @Test
    fun regionListIsFilteredByTheBackendAndStored() {
        // Nothing synced: the region's stations come from the backend's filtered list.
        val beirut = com.airbnb.lottie.network.c.r(-1L, 31L)
        assertEquals(6, beirut.size)
        assertTrue(beirut.all { it.regionId == 31L && it.countryId == 3L })
        assertEquals(6L, DaoMaster.session(app).g.count())
    }

    @Test
    fun searchFindsStationsByEveryWordAndStoresThem() {
        val found = SearchApi.search(DaoMaster.session(app), "quran cairo", "arabic", "EG", "ar_EG")
        assertTrue(found.isNotEmpty())
        assertTrue(found.all { it.title.contains("Cairo") && it.title.contains("Quran") })
        assertEquals(found.size.toLong(), DaoMaster.session(app).g.count())
        assertTrue(backend.server.received().any { it["kind"].asString == "search" })
    }

    @Test
    fun statisticsAreSentOnceAndThenRemoved() {
        val db = DaoMaster.session(app)
        db.appSongEventDao.insert(AppSongEvent().apply { radioId = 1003; songId = 77; rawMetadata = "Artist - Song" })

        assertEquals(1, DataProvider.sendStatistics(db, "arabic", "1.0", "token-1"))
        assertEquals(0L, db.appSongEventDao.count())
        val sent = backend.server.received().last { it["kind"].asString == "stats" }["body"].asJsonObject
        assertEquals(77L, sent["songs"].asJsonArray[0].asJsonObject["song_id"].asLong)
        assertEquals(0, DataProvider.sendStatistics(db, "arabic", "1.0", "token-1"))
    }

    @Test
    fun homeTabsComeFromTheBackend() {
        val home = DataProvider.getHomeTabs("arabic", "EG", "ar", "token-1", "AUTO").get(10, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(listOf("TOP", "NEAR_ME", "FAVORITES", "RECENTS"), home.tabs.map { it.code })
    }

    @Test
    fun storedListAnswersWhenTheBackendCannotBeReached() {
        DataProvider.syncWithServer(DaoMaster.session(app), 0L, "arabic", "1.0", "ar_EG")
        val port = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty(MyTunerApi.BASE_URL_PROPERTY, "http://127.0.0.1:$port/api/")
        try {
            MyTunerApi.initialize(app, Moshi.Builder().build())
            val quranRadios = com.airbnb.lottie.network.c.x(103L, null)
            assertTrue(quranRadios.isNotEmpty())
            assertTrue(quranRadios.all { it.genreId == 103L })
        } finally {
            System.setProperty(MyTunerApi.BASE_URL_PROPERTY, backend.server.baseUrl())
        }
    }
}
