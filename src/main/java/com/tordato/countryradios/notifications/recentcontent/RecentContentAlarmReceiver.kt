/*
 * Posts the recent-content notification when the suggestions action arrives. Other actions, or
 * notifications turned off, end onReceive with nothing posted. The notification opens
 * SplashActivity in a new task with the click-listen extra set, and is cancelled once tapped.
 */
package com.tordato.countryradios.notifications.recentcontent

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.tordato.countryradios.screens.splash.SplashActivity
import com.tordato.radios.arabic.R

/**
 * Fires when the recent-content alarm MainActivity schedules goes off: posts the suggestions
 * notification (id 1110), whose tap opens the app through the splash with EXTRA_CLICK_LISTEN.
 */
class RecentContentAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_SHOW_SUGGESTIONS) return
        val manager = NotificationManagerCompat.from(context)
        // Checked first so nothing is built when the user has turned the app's notifications off.
        if (!manager.areNotificationsEnabled()) return
        val open = Intent(context, SplashActivity::class.java)
            .putExtra(EXTRA_CLICK_LISTEN, true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 1110 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its
        // extras on each post.
        val contentIntent = PendingIntent.getActivity(context, 1110, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, "DEFAULT_NOTIFICATION_CHANNEL")
            .setSmallIcon(R.drawable.cr_splash_icon)
            .setContentTitle(context.getString(R.string.app_header_name))
            .setContentText(context.getString(R.string.TRANS_HOME_HEADER_RECENTS))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        try {
            // Notification id 1110 stays the same, so a later alarm replaces the posted
            // notification rather than adding a second one.
            manager.notify(1110, notification)
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS was refused after the check above.
        }
    }

    companion object {
        const val ACTION_SHOW_SUGGESTIONS = "com.tordato.recentcontent.ACTION_SHOW_SUGGESTIONS"
        const val EXTRA_CLICK_LISTEN = "com.tordato.recentcontent.EXTRA_CLICK_LISTEN"
    }
}
