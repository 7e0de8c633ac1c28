/*
 * Handles two buttons on the sleep timer preference. Selector 0 opens the duration picker dialog.
 * Any other selector toggles the timer. Starting the timer checks for notification and exact-alarm
 * permission first. If permission is present, it schedules an exact broadcast alarm that stops
 * playback and posts an ongoing notification showing the end time. Stopping the timer cancels that
 * same alarm, the notification and the stored start timestamp. Both paths act only when the
 * preference holds its host fragment, and start and stop must build matching PendingIntents so
 * that the cancel finds the one that was scheduled.
 */
package com.tordato.countryradios.preference.sleeptimer;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.garlano.ituner.ad.usecase.AdUseCase;
import com.garlano.ituner.utils.SleepTimerFinishedReceiver;
import com.tordato.countryradios.screens.permissions.AlarmPermissionsDialog;
import com.tordato.countryradios.screens.preferences.PreferencesFragment;
import com.tordato.countryradios.screens.preferences.SleepTimerStartTask;
import com.tordato.radios.arabic.R;

import java.text.DateFormat;
import java.util.Date;

import kotlin.Pair;

import kotlinx.coroutines.F;
import kotlinx.coroutines.Q;
import kotlinx.coroutines.e0;
import kotlinx.coroutines.scheduling.d;

public final class SleepTimerClickListener implements View.OnClickListener {
    public final SleepTimerPreference preference;
    public final int which;

    public SleepTimerClickListener(SleepTimerPreference sleepTimerPreference, int i) {
        this.which = i;
        this.preference = sleepTimerPreference;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        SleepTimerPreference preference = this.preference;
        switch (i) {
            case 0: {
                // The dialog receives the preference key and the current duration as its initial
                // value. Its OK button later writes the chosen minutes back under this same key.
                String prefKey = view.getContext().getString(R.string.pref_key_sleep_timer_duration);
                AdUseCase adUseCase = preference.adUseCase;
                if (adUseCase != null) {
                    Pair[] arguments = new Pair[2];
                    int duration = preference.duration;
                    SleepTimerDialogFragment dialogFragment = new SleepTimerDialogFragment();
                    arguments[0] = new Pair("com.tordato.EXTRA_PREF_KEY", prefKey);
                    arguments[1] = new Pair("com.tordato.EXTRA_INITIAL_VALUE", Integer.valueOf(duration));
                    dialogFragment.setArguments(io.bidmachine.util.conversion.a.l(arguments));
                    // The dialog is shown through the host fragment's parent fragment manager
                    // under the tag "preference.dialog"; with no host attached, nothing opens.
                    dialogFragment.show(((PreferencesFragment) adUseCase.getFirst()).getParentFragmentManager(), "preference.dialog");
                }
                return;
            }
            default: {
                // The running state is flipped first. The start timestamp is set to now on start
                // or cleared to 0 on stop, and the UI and stored timestamp are then updated before
                // any alarm work runs.
                boolean isRunning = !preference.isRunning;
                preference.isRunning = isRunning;
                preference.startedTimestamp = isRunning ? System.currentTimeMillis() : 0L;
                preference.updatePlayPauseButton();
                preference.updateStoppingAtText();
                preference.saveStartedTimestamp();
                if (isRunning) {
                    long startMs = preference.startedTimestamp;
                    // The end time is the duration in minutes turned into milliseconds and added
                    // to the start time; for example, 30 minutes adds 1,800,000 ms. Multiplying by
                    // a long keeps large durations from overflowing int.
                    long endTimeMs = preference.duration * 60000L + startMs;
                    AdUseCase adUseCase = preference.adUseCase;
                    if (adUseCase != null) {
                        PreferencesFragment fragment = (PreferencesFragment) adUseCase.getFirst();
                        Context ctx = fragment.requireContext();
                        boolean canPostNotifications;
                        // Disabled notifications fail the check outright. On API 31 and above, the
                        // app must also be allowed to schedule exact alarms. Below 31, enabled
                        // notifications are enough.
                        if (NotificationManagerCompat.from(ctx).areNotificationsEnabled()) {
                            AlarmManager alarmManager = (AlarmManager) ctx.getSystemService("alarm");
                            canPostNotifications = Build.VERSION.SDK_INT >= 31 ? alarmManager.canScheduleExactAlarms() : true;
                        } else {
                            canPostNotifications = false;
                        }
                        if (!canPostNotifications) {
                            // Without notification or exact-alarm permission the timer is reverted and the permission dialog shown
                            SleepTimerPreference sleepTimerPreference = (SleepTimerPreference) adUseCase.second;
                            // The UI is rolled back only while the preference still has a bound
                            // view. This resets the running flag, clears the timestamp and
                            // refreshes the saved state that was written just before.
                            if (sleepTimerPreference.binding != null) {
                                sleepTimerPreference.isRunning = false;
                                sleepTimerPreference.startedTimestamp = 0L;
                                sleepTimerPreference.updatePlayPauseButton();
                                sleepTimerPreference.updateStoppingAtText();
                                sleepTimerPreference.saveStartedTimestamp();
                            }
                            // Showing a dialog after the fragment manager has saved its state
                            // would throw IllegalStateException, so the permission dialog is
                            // skipped in that case.
                            if (!fragment.getChildFragmentManager().isStateSaved()) {
                                new AlarmPermissionsDialog().show(fragment.getChildFragmentManager(), "ALARM_PERMISSIONS");
                            }
                        } else {
                            com.google.firebase.crashlytics.internal.persistence.c sessionTracker = fragment.sessionTracker;
                            android.support.v4.media.j mediaSession = (android.support.v4.media.j) sessionTracker.c_3;
                            // When the session tracker holds a media session, a
                            // SleepTimerStartTask is created for the fragment and that session.
                            // With no session, this step is skipped and the alarm is still
                            // scheduled.
                            if (mediaSession != null) {
                                e0 globalScope = e0.a;
                                d coroutineDispatchers = Q.a;
                                F.D(globalScope, kotlinx.coroutines.scheduling.c.c, null, new SleepTimerStartTask(fragment, mediaSession, null), 2);
                            }
                            Context context = fragment.requireContext();
                            SharedPreferences sharedPrefs = androidx.compose.runtime.snapshots.v.b(fragment.requireContext());
                            Intent intent = new Intent(context, SleepTimerFinishedReceiver.class);
                            intent.setAction("com.tordato.action.ACTION_STOP_TIMER");
                            // FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE
                            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 29509, intent, 335544320);
                            // The alarm delay is read from the stored duration preference and
                            // falls back to 15 minutes when none is saved; for example, 15 minutes
                            // becomes 900,000 ms.
                            int durationMs = sharedPrefs.getInt(context.getString(R.string.pref_key_sleep_timer_duration), 15) * 60000;
                            // The trigger time is measured on the elapsed-realtime clock, which
                            // matches alarm type 2 (ELAPSED_REALTIME_WAKEUP) on the next line, so
                            // changes to the wall clock do not move the alarm.
                            long triggerAt = SystemClock.elapsedRealtime() + durationMs;
                            ((AlarmManager) context.getSystemService("alarm")).setExactAndAllowWhileIdle(2, triggerAt, pendingIntent);
                            // Style 3 is DateFormat.SHORT, so the end time is shown in short form,
                            // such as hours and minutes, in the device locale.
                            String formattedTimestamp = DateFormat.getTimeInstance(3).format(new Date(endTimeMs));
                            // On API 26 and above, the notification appears only if a channel with
                            // this id exists.
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "DEFAULT_NOTIFICATION_CHANNEL");
                            builder.setContentTitle(context.getString(R.string.TRANS_PREF_SLEEP_TIMER));
                            builder.setContentText("Stopping at " + formattedTimestamp);
                            builder.setSmallIcon(android.R.drawable.ic_lock_idle_alarm);
                            // An ongoing notification cannot be swiped away. It is posted with id
                            // 3, which the stop branch cancels.
                            builder.setOngoing(true);
                            Notification notification = builder.build();
                            ((NotificationManager) context.getSystemService("notification")).notify(3, notification);
                            timber.log.d.a.l(androidx.compose.runtime.tooling.c.x("Sleep timer will stop at: ", formattedTimestamp));
                        }
                    }
                } else {
                    // The stop path runs only while a host fragment is attached; otherwise only
                    // the in-memory state and UI change.
                    AdUseCase adUseCase = preference.adUseCase;
                    if (adUseCase != null) {
                        PreferencesFragment fragment = (PreferencesFragment) adUseCase.getFirst();
                        Context ctx = fragment.requireContext();
                        SharedPreferences sharedPrefs = androidx.compose.runtime.snapshots.v.b(fragment.requireContext());
                        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService("alarm");
                        Intent intent = new Intent(ctx, SleepTimerFinishedReceiver.class);
                        intent.setAction("com.tordato.action.ACTION_STOP_TIMER");
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, 29509, intent, 335544320);
                        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService("notification");
                        // The alarm is cancelled while the PendingIntent is still valid, and the
                        // PendingIntent is then cancelled itself so it cannot fire from anywhere
                        // else.
                        alarmManager.cancel(pendingIntent);
                        pendingIntent.cancel();
                        notificationManager.cancel(3);
                        timber.log.d.a.l("Cancel sleep timer");
                        SharedPreferences.Editor edit = sharedPrefs.edit();
                        // The stored start timestamp is reset to 0, which marks the timer as not
                        // running for later readers of the preference.
                        edit.putLong(ctx.getString(R.string.pref_key_sleep_timer_started_timestamp), 0L);
                        edit.apply();
                    }
                }
                return;
            }
        }
    }
}
