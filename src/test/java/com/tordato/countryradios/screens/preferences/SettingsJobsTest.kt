package com.tordato.countryradios.screens.preferences

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.runtime.snapshots.v
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garlano.coreprovider.ads.notgdpr.NotGdprConsentActivity
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.utils.SleepTimerFinishedReceiver
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.RelayMediaController
import com.tordato.countryradios.RelayMediaSession
import com.tordato.countryradios.RelayTransportControls
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.preference.alarm.AlarmTimeDialogFragment
import com.tordato.countryradios.preference.sleeptimer.SleepTimerDialogFragment
import com.tordato.countryradios.runUntil
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

/**
 * The settings' jobs from the launcher: the header's settings button opens the settings; the sleep
 * timer, the wake-up alarm and the consent row work through their rows' real views.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [RelayMediaSession::class, RelayMediaController::class, RelayTransportControls::class])
class SettingsJobsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val playingTitle = { notifications.getNotification(34)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString() }

    /** Launches the app, waits for the home header (first playing a listed station) and taps its settings button. */
    private fun openSettings(playStation: Boolean = false): Pair<Activity, PreferencesFragment> {
        val main = launchFromLauncher(app)
        runUntil { main.findViewById<View?>(R.id.btn_settings) != null }
        if (playStation) {
            var row: View? = null
            runUntil {
                val names = BaseApplication.instance.database.g.loadAll().mapNotNull { it.name }.toSet()
                row = textView(main.window.decorView) { it in names }
                row != null
            }
            var clickable: View = row!!
            while (!clickable.hasOnClickListeners()) clickable = clickable.parent as View
            clickable.performClick()
            runUntil { playingTitle() != null }
        }
        main.findViewById<View>(R.id.btn_settings)!!.performClick()
        var settings: PreferencesFragment? = null
        runUntil {
            settings = fragments(main).filterIsInstance<PreferencesFragment>().firstOrNull()
            settings?.view?.findViewById<View?>(R.id.alarm_time) != null
        }
        return main to settings!!
    }

    private fun fragments(activity: Activity): List<Fragment> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((activity as FragmentActivity).supportFragmentManager)
    }

    private fun textView(view: View, test: (String) -> Boolean): View? = when (view) {
        is TextView -> view.takeIf { it.isShown && test(it.text.toString()) }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), test) }
        else -> null
    }

    @Test
    fun sleepTimerStoresItsDurationSchedulesStopsAndCancels() {
        val (main, settings) = openSettings(playStation = true)
        val view = settings.requireView()
        val durationButton = view.findViewById<Button>(R.id.sleep_timer_duration)!!
        assertEquals("15m", durationButton.text.toString())

        durationButton.performClick()
        idle()
        val dialog = fragments(main).filterIsInstance<SleepTimerDialogFragment>().single()
        (dialog.binding.secondView as NumberPicker).value = 45
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(45, v.b(app).getInt(app.getString(R.string.pref_key_sleep_timer_duration), 0))
        assertEquals("45m", view.findViewById<Button>(R.id.sleep_timer_duration)!!.text.toString())

        // Start: the exact alarm for the receiver and the ongoing notification.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        view.findViewById<View>(R.id.play_pause_button)!!.performClick()
        idle()
        val alarm = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == SleepTimerFinishedReceiver::class.java.name }
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type)
        val shown = notifications.getNotification(3)
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("Stopping at "))

        // Fired: the receiver stops playback through the session, which ends the timer.
        assertNotNull(playingTitle())
        alarm.operation!!.send()
        runUntil { notifications.getNotification(3) == null && playingTitle() == null }
        assertNull(notifications.getNotification(3))
        assertNull(playingTitle())
        assertEquals(0L, v.b(app).getLong(app.getString(R.string.pref_key_sleep_timer_started_timestamp), -1L))

        // Started again, then cancelled from its row.
        val playPause = settings.requireView().findViewById<View>(R.id.play_pause_button)!!
        playPause.performClick()
        idle()
        assertNotNull(notifications.getNotification(3))
        settings.requireView().findViewById<View>(R.id.play_pause_button)!!.performClick()
        idle()
        assertNull(notifications.getNotification(3))
        assertTrue(alarms.scheduledAlarms.none { shadowOf(it.operation).savedIntent.component?.className == SleepTimerFinishedReceiver::class.java.name })
    }

    @Test
    fun alarmStoresDaysAndTimeIsScheduledAndPlaysTheChosenStation() {
        val (main, settings) = openSettings()
        val view = settings.requireView()
        view.findViewById<SwitchCompat>(R.id.alarm_on_off)!!.performClick()
        view.findViewById<ToggleButton>(R.id.monday)!!.performClick()
        view.findViewById<Button>(R.id.alarm_time)!!.performClick()
        idle()
        val dialog = fragments(main).filterIsInstance<AlarmTimeDialogFragment>().single()
        dialog.timePicker!!.hour = 6
        dialog.timePicker!!.minute = 45
        (dialog.dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        val prefs = v.b(app)
        assertEquals(true, prefs.getBoolean(app.getString(R.string.pref_key_alarm), false))
        assertEquals(setOf("2"), prefs.getStringSet(app.getString(R.string.pref_key_alarm_days), null))
        assertEquals("6:45", prefs.getString(app.getString(R.string.pref_key_alarm_time), null))
        assertTrue(view.findViewById<TextView>(R.id.alarm_time)!!.text.toString().contains("45"))

        val alarm = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.action == q.ACTION_ALARM }
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(listOf(Calendar.MONDAY, 6, 45), listOf(at.get(Calendar.DAY_OF_WEEK), at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))

        // The station chosen for the alarm plays when it fires.
        runUntil { BaseApplication.instance.database.g.loadAll().isNotEmpty() }
        val station = BaseApplication.instance.database.g.loadAll().maxBy { it.rank ?: 0 }
        prefs.edit().putString(app.getString(R.string.pref_key_alarm_radio), station.id.toString()).commit()
        alarm.operation!!.send()
        runUntil { playingTitle() != null }
        assertEquals(station.name, playingTitle())
    }

    @Test
    fun consentRowOpensTheConsentScreenWhereNoFormApplies() {
        val (_, settings) = openSettings()
        val title = app.getString(R.string.TRANS_PREF_CONSENT)
        // The last row may lie past the list's end (the ads' banner shows once the consent settled): scrolled to.
        settings.scrollToPreference(app.getString(R.string.pref_key_consent))
        idle()
        val row = rowWithText(settings.listView, title)!!
        row.performClick()
        idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(NotGdprConsentActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(NotGdprConsentActivity::class.java, started).setup().get()
        assertEquals(app.getString(R.string.app_header_name), screen.findViewById<TextView>(R.id.not_gdpr_title)!!.text.toString())
        val personalized = screen.findViewById<SwitchCompat>(R.id.not_gdpr_personalized_ads)!!
        assertTrue(personalized.isChecked)
        personalized.performClick()
        idle()
        assertEquals(false, v.b(app).getBoolean("pref_other_consent_personalized_ads", true))
    }

    /** The list's row (the view a tap goes to) that shows text. */
    private fun rowWithText(list: androidx.recyclerview.widget.RecyclerView, text: String): View? {
        fun shows(view: View): Boolean = when (view) {
            is TextView -> view.text.toString() == text
            is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it)) }
            else -> false
        }
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it) }
    }
}
