/*
 * Runs the splash remote-config fetch in a coroutine on the main dispatcher under Robolectric. The
 * test drives the main looper by hand, then checks that fetch returned and that HOME_TAB_FAVORITES
 * reads true.
 */
package com.tordato.countryradios.screens.splash

import android.os.Looper
import androidx.compose.material.ripple.E
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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

@RunWith(RobolectricTestRunner::class)
class RemoteConfigFetcherTest {

    /** The splash's remote-config step ends once fetch-and-activate succeeds, with the app's defaults in place. */
    @Test
    fun fetchEndsAfterActivationWithTheAppDefaults() {
        val app = RuntimeEnvironment.getApplication()
        // FirebaseRemoteConfig.getInstance() below needs a default FirebaseApp and throws
        // IllegalStateException without one.
        FirebaseApp.initializeApp(app)
        val scope = CoroutineScope(Dispatchers.Main)
        var fetched = false
        scope.launch {
            // fetch is given the launched coroutine's own scope.
            RemoteConfigFetcher(E(null, app, null)).fetch(this)
            fetched = true
        }
        // Five idle passes give posted work and resumed continuations several rounds to run. If
        // the fetch needs more, fetched stays false and the test fails.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        // Cancels whatever is still pending, so no work outlives the test.
        scope.cancel()

        assertTrue(fetched)
        assertTrue(FirebaseRemoteConfig.getInstance().getValue("HOME_TAB_FAVORITES").asBoolean())
    }
}
