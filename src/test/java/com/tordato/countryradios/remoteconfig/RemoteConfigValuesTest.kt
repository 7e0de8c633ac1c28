package com.tordato.countryradios.remoteconfig

import android.content.Context
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.b
import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.runUntil
import com.tordato.radios.arabic.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A values file standing for the server's answer switches features on from the first start. */
@RunWith(AppTestRunner::class)
class RemoteConfigValuesTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()

        private val values: File = File.createTempFile("remote-config", ".json")

        // Set before Robolectric creates the Application, as a device has its fetched values then.
        @BeforeClass
        @JvmStatic
        fun pointAtValues() {
            values.writeText("""{"entries":{"SHOW_AI_NEWS_UX":"true","INIT_GEOTRUTH_SDK":"true"},"state":"UPDATE"}""")
            System.setProperty(b.VALUES_FILE_PROPERTY, values.path)
        }

        @AfterClass
        @JvmStatic
        fun clear() {
            System.clearProperty(b.VALUES_FILE_PROPERTY)
            values.delete()
        }
    }

    @Test
    fun valuesFileTurnsOnNewsTabFavoritesHeaderAndGeoTruth() {
        val app = RuntimeEnvironment.getApplication()
        val geoTruth = app.getSharedPreferences("geotruth", Context.MODE_PRIVATE)
        runUntil { geoTruth.getBoolean("enabled", false) }
        assertTrue(geoTruth.getBoolean("enabled", false))

        val main = launchFromLauncher(app)
        val tabs = main.findViewById<BottomNavigationView>(R.id.cr_bottombar)!!.menu
        assertNotNull(tabs.findItem(R.id.tab_news))
        runUntil { main.findViewById<View>(R.id.btn_favorites) != null }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btn_favorites)!!.visibility)
    }
}
