/*
 * Checks under Robolectric that NotificationFlagReader reports the splash preferences' "asked
 * notifications once" flag as false before it is stored and true after.
 */
package com.tordato.countryradios.screens.splash

import android.content.Context
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationFlagReaderTest {
    @Test
    fun readsTheStoredSplashFlag() = runBlocking {
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("splash", Context.MODE_PRIVATE)
        val reader = NotificationFlagReader(prefs)
        assertFalse(reader.read())
        // commit() writes synchronously, and the reader was built before this write, so the next
        // assertion needs read() to see values written later.
        prefs.edit().putBoolean("splash_asked_notifications_once", true).commit()
        assertTrue(reader.read())
    }
}
