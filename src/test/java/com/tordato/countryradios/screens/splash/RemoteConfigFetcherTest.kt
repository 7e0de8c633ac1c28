package com.tordato.countryradios.screens.splash

import android.os.Looper
import androidx.compose.material.ripple.E
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.b
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RemoteConfigFetcherTest {

    /** Runs the splash's remote-config step; true when it ended. */
    private fun fetchEnds(): Boolean {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        val scope = CoroutineScope(Dispatchers.Main)
        var fetched = false
        scope.launch {
            RemoteConfigFetcher(E(null, app, null)).fetch(this)
            fetched = true
        }
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        scope.cancel()
        return fetched
    }

    /** The splash's remote-config step ends once fetch-and-activate succeeds, with the app's defaults in place. */
    @Test
    fun fetchEndsAfterActivationWithTheAppDefaults() {
        assertTrue(fetchEnds())
        assertTrue(FirebaseRemoteConfig.getInstance().getValue("HOME_TAB_FAVORITES").asBoolean())
    }

    /** A fetch that fails (its values can't be had, as offline) ends the step too, so the splash goes on. */
    @Test
    fun fetchEndsAfterAFailedFetch() {
        System.setProperty(b.VALUES_FILE_PROPERTY, File("no-such-remote-config.json").absolutePath)
        try {
            assertTrue(fetchEnds())
        } finally {
            System.clearProperty(b.VALUES_FILE_PROPERTY)
        }
    }
}
