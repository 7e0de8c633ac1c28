package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.List;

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
}
