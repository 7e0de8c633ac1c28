package com.tordato.countryradios.screens.home

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media.MediaBrowserServiceCompat
import backend.BackendServer
import com.garlano.ituner.media.service2.MediaService2
import com.garlano.mytuner.dataprovider.api.MyTunerApi
import com.google.android.material.tabs.TabLayout
import com.tordato.countryradios.AppTestRunner
import com.tordato.radios.arabic.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home screen's tabs: the tab the user picks is remembered under pref_key_other_home_tab_key (TabSelectedListener). */
@RunWith(AppTestRunner::class)
class HomeTabChoiceTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendServer.start(BackendServer.DEFAULT_DATA)
            System.setProperty(MyTunerApi.BASE_URL_PROPERTY, backend.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            System.clearProperty(MyTunerApi.BASE_URL_PROPERTY)
            backend.close()
        }
    }

    @Test
    fun thePickedTabIsRemembered() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(activityClass(launch.component!!.className), launch).setup()
        var next: Intent? = null
        runUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        val service = Robolectric.buildService(MediaService2::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaService2::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)),
        )
        val main = Robolectric.buildActivity(activityClass(next!!.component!!.className), next).setup().get()
        var tabs: TabLayout? = null
        runUntil { main.findViewById<TabLayout?>(R.id.cr_home_tabs)?.takeIf { it.tabCount >= 2 }?.also { tabs = it } != null }
        val home = main.supportFragmentManagerFragments().filterIsInstance<HomeFragment>().first()

        tabs!!.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(home.pagerAdapter!!.tabs!![1].code, org.slf4j.helpers.h.t(app, R.string.pref_key_other_home_tab_key, null))
    }

    private fun Activity.supportFragmentManagerFragments(): List<androidx.fragment.app.Fragment> {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((this as androidx.fragment.app.FragmentActivity).supportFragmentManager)
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<Activity>

    private fun runUntil(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }
}
