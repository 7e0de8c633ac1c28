/*
 * Switches the stored alarm preference off when the app cannot deliver the alarm, that is when
 * notifications are disabled or, from Android 12 on, exact alarms cannot be scheduled.
 */
package com.tordato.countryradios

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import androidx.compose.runtime.snapshots.v
import androidx.core.app.NotificationManagerCompat
import com.tordato.radios.arabic.R

class AlarmStatusChecker(
    @JvmField val application: CountryRadiosApplication,
    @JvmField val appContext: CountryRadiosApplication
) {

    fun run() {
        val sharedPref = v.b(application)
        val keyPref = appContext.getString(R.string.pref_key_alarm)
        val alarmEnabled = sharedPref.getBoolean(keyPref, false)
        if (alarmEnabled) {
            val manager = NotificationManagerCompat.from(application)
            var alarmEnabledWrong = !manager.areNotificationsEnabled()
            if (!alarmEnabledWrong) {
                val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // canScheduleExactAlarms exists only from API 31 (S); it is asked only when
                // notifications are still allowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                    alarmEnabledWrong = true
                }
            }
            if (alarmEnabledWrong) {
                // The preference is written only when it was true and a check failed.
                sharedPref.edit().putBoolean(keyPref, false).apply()
            }
        }
    }

}
