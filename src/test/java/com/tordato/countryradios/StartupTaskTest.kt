package com.tordato.countryradios

import android.app.AlarmManager
import android.content.Context
import androidx.compose.runtime.snapshots.v
import com.cyleren.AppState
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.cyleren.sdk.data.task.ExecutingJobService
import com.tordato.external.signal.SignalHelper
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

@RunWith(AppTestRunner::class)
class StartupTaskTest {
    private fun sdkPrefs() = RuntimeEnvironment.getApplication().getSharedPreferences("cyleren-sdk", Context.MODE_PRIVATE)

    @Test
    fun alarmOnWithoutExactAlarmPermissionTurnsTheAlarmOff() {
        val app = RuntimeEnvironment.getApplication() as CountryRadiosApplication
        val key = app.getString(R.string.pref_key_alarm)
        v.b(app).edit().putBoolean(key, true).commit()
        ShadowAlarmManager.setCanScheduleExactAlarms(false)

        StartupTask(app, 1).invoke()

        assertFalse(v.b(app).getBoolean(key, true))
    }

    @Test
    fun alarmOnWithExactAlarmPermissionIsArmedAgainForItsDaysAndTime() {
        val app = RuntimeEnvironment.getApplication() as CountryRadiosApplication
        // Permitted before the alarm is on: the application's own start task may run in between.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        v.b(app).edit()
            .putBoolean(app.getString(R.string.pref_key_alarm), true)
            .putStringSet(app.getString(R.string.pref_key_alarm_days), setOf("2", "6"))
            .putString(app.getString(R.string.pref_key_alarm_time), "6:45")
            .commit()

        // As the next start runs it: on the app's background executor, after this start's own run.
        val done = java.util.concurrent.CountDownLatch(1)
        com.facebook.appevents.codeless.i.t(StartupTask(app, 1))
        com.facebook.appevents.codeless.i.t { done.countDown() }
        assertTrue(done.await(10, java.util.concurrent.TimeUnit.SECONDS))

        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.action == q.ACTION_ALARM }
        val times = alarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime } }
            .map { listOf(it.get(Calendar.DAY_OF_WEEK), it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }
        assertEquals(setOf(listOf(Calendar.MONDAY, 6, 45), listOf(Calendar.FRIDAY, 6, 45)), times.toSet())
    }

    @Test
    fun alarmOffCancelsTheWeeklyAlarms() {
        val app = RuntimeEnvironment.getApplication() as CountryRadiosApplication
        v.b(app).edit().putBoolean(app.getString(R.string.pref_key_alarm), false).commit()

        StartupTask(app, 1).invoke()

        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertTrue(alarms.isEmpty())
    }

    @Test
    fun signalsFollowTheConfiguredConsent() {
        val app = RuntimeEnvironment.getApplication() as CountryRadiosApplication
        // The application's start configures the SDK itself in the background (signalInitCoroutine;
        // StartupTask and consent actions on the app's background executor): that is let finish first,
        // or it stores its own consent over the one configured here.
        runUntil { sdkPrefs().contains("gdpr_consent_given") }
        val started = java.util.concurrent.CountDownLatch(1)
        com.facebook.appevents.codeless.i.t { started.countDown() }
        assertTrue(started.await(10, java.util.concurrent.TimeUnit.SECONDS))
        // A process of its own: an application of an earlier test that started the SDK is gone.
        AppState.instance = null
        SignalHelper.configure(app, true)
        assertTrue(sdkPrefs().getBoolean("gdpr_consent_given", false))
        // The SDK's launch schedules its INITIALISE_TASKS execution (job id = type id + 44884488) on
        // the SDK's scheduler (AppState keeps the first application of the process).
        val jobs = AppState.instance.jobScheduler()
        assertEquals(ExecutingJobService::class.java.name, jobs.getPendingJob(44884489)?.service?.className)

        SignalHelper.configure(app, false)
        assertFalse(sdkPrefs().getBoolean("gdpr_consent_given", true))
        assertNull(sdkPrefs().getString("sdk_secret", null))
    }
}
