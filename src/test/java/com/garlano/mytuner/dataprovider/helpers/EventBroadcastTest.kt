package com.garlano.mytuner.dataprovider.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.compose.runtime.F0
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's local event broadcast (F0 kind 6, what EventBroadcasts posts). */
@RunWith(RobolectricTestRunner::class)
class EventBroadcastTest {

    /** The intent reaches receivers of the application's local broadcast manager. */
    @Test
    fun broadcastReachesLocalReceivers() {
        val app = RuntimeEnvironment.getApplication()
        val received = ArrayList<String?>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent.action)
            }
        }, IntentFilter("mytuner.event.test"))

        F0(6, app, Intent("mytuner.event.test")).invoke()
        // Local broadcasts are delivered on the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("mytuner.event.test"), received)
    }
}
