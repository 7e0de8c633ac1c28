package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

/** App statics the optimizer placed under this name (not Firebase code); each caller's owner adds its own. */
public final class q {
    /** The broadcast the wake-up alarm sends. */
    public static final String ACTION_ALARM = "com.tordato.action.ACTION_ALARM";

    private q() {
    }

    /**
     * Schedules (enabled) or cancels the weekly wake-up alarm of each listed week day ("1" Sunday to
     * "7" Saturday, as Calendar counts) at hour:minute. Each day has its own PendingIntent (request
     * code = the day).
     */
    public static void z(Context context, List<String> days, int hour, int minute, boolean enabled) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (String day : days) {
            int weekDay = Integer.parseInt(day);
            Intent intent = new Intent(ACTION_ALARM).setPackage(context.getPackageName());
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, weekDay, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (!enabled) {
                alarmManager.cancel(pendingIntent);
                continue;
            }
            Calendar next = Calendar.getInstance();
            next.set(Calendar.DAY_OF_WEEK, weekDay);
            next.set(Calendar.HOUR_OF_DAY, hour);
            next.set(Calendar.MINUTE, minute);
            next.set(Calendar.SECOND, 0);
            next.set(Calendar.MILLISECOND, 0);
            if (next.getTimeInMillis() <= System.currentTimeMillis()) {
                next.add(Calendar.WEEK_OF_YEAR, 1);
            }
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7, pendingIntent);
        }
    }

    /**
     * Arms the wake-up alarm as the settings store it (switch, days, "h:m" time): every day's
     * alarm is cancelled, then, with the switch on, the chosen days are scheduled.
     */
    public static void A(Context context) {
        android.content.SharedPreferences prefs = androidx.compose.runtime.snapshots.v.b(context);
        z(context, Arrays.asList("1", "2", "3", "4", "5", "6", "7"), 0, 0, false);
        if (!prefs.getBoolean(context.getString(com.tordato.radios.arabic.R.string.pref_key_alarm), false)) {
            return;
        }
        String time = prefs.getString(context.getString(com.tordato.radios.arabic.R.string.pref_key_alarm_time), "08:00");
        Set<String> days = prefs.getStringSet(context.getString(com.tordato.radios.arabic.R.string.pref_key_alarm_days), null);
        z(context, days == null ? new ArrayList<String>() : new ArrayList<String>(days),
                com.garlano.ituner.preference.TimePreference.parseHour(time),
                com.garlano.ituner.preference.TimePreference.parseMinute(time), true);
    }
}
