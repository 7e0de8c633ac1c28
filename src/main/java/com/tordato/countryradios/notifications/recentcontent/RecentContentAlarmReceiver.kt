package com.tordato.countryradios.notifications.recentcontent

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.managers.analytics.events.NotifSuggestedShowNotification
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.mytuner.dataprovider.db.objects.userdata.MediaType2
import com.squareup.picasso.Picasso
import com.tordato.countryradios.screens.splash.SplashActivity
import com.tordato.radios.arabic.R

/**
 * Fires when the recent-content alarm MainActivity schedules goes off: posts the suggestions
 * notification (id 1110) naming the items played last (up to four, newest first, with their
 * images loaded by Picasso under the tag NOTIFICATION_SUGGESTIONS). A tap on an item opens the app
 * through the splash with that item's position (EXTRA_ITEM_POSITION, from 1) and the item as the
 * push extras "radio" / "podcasts"; a tap elsewhere opens it with EXTRA_CLICK_LISTEN.
 */
class RecentContentAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_SHOW_SUGGESTIONS) return
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        val items = DatabaseProvider().getRecents().take(ITEM_IDS.size).map { it.entity }
        // Nothing played yet: there is nothing to suggest.
        if (items.isEmpty()) return
        val views = RemoteViews(context.packageName, R.layout.cr_notification_recent_content)
        items.forEachIndexed { index, item ->
            val position = index + 1
            views.setViewVisibility(ITEM_IDS[index], View.VISIBLE)
            views.setTextViewText(NAME_IDS[index], item.title)
            views.setImageViewResource(IMAGE_IDS[index], R.drawable.mytuner_vec_placeholder_stations)
            val open = Intent(context, SplashActivity::class.java)
                .putExtra(EXTRA_ITEM_POSITION, position)
                .putExtra(if (item.selectedEntityType == MediaType2.PODCAST) "podcasts" else "radio", item.objectId.toString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            views.setOnClickPendingIntent(ITEM_IDS[index], PendingIntent.getActivity(context, 1110 + position, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        val listen = Intent(context, SplashActivity::class.java)
            .putExtra(EXTRA_CLICK_LISTEN, true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val contentIntent = PendingIntent.getActivity(context, 1110, listen, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, "DEFAULT_NOTIFICATION_CHANNEL")
            .setSmallIcon(R.drawable.cr_splash_icon)
            .setContentTitle(context.getString(R.string.TRANS_HOME_HEADER_RECENTS))
            .setContentText(items.joinToString(", ") { it.title })
            .setCustomContentView(views)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(1110, notification)
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS was refused after the check above.
            return
        }
        BaseApplication.instance.analyticsManager.logEvent(NotifSuggestedShowNotification)
        // Each image that loads is put in the notification, which is posted again.
        items.forEachIndexed { index, item ->
            val url = item.imageURL
            if (!url.isNullOrBlank()) {
                Picasso.get().load(url).tag(PICASSO_TAG).into(views, IMAGE_IDS[index], 1110, notification)
            }
        }
    }

    companion object {
        const val ACTION_SHOW_SUGGESTIONS = "com.tordato.recentcontent.ACTION_SHOW_SUGGESTIONS"
        const val EXTRA_CLICK_LISTEN = "com.tordato.recentcontent.EXTRA_CLICK_LISTEN"
        const val EXTRA_ITEM_POSITION = "com.tordato.recentcontent.EXTRA_ITEM_POSITION"
        const val PICASSO_TAG = "NOTIFICATION_SUGGESTIONS"

        private val ITEM_IDS = intArrayOf(R.id.recent_content_item_1, R.id.recent_content_item_2, R.id.recent_content_item_3, R.id.recent_content_item_4)
        private val IMAGE_IDS = intArrayOf(R.id.recent_content_image_1, R.id.recent_content_image_2, R.id.recent_content_image_3, R.id.recent_content_image_4)
        private val NAME_IDS = intArrayOf(R.id.recent_content_name_1, R.id.recent_content_name_2, R.id.recent_content_name_3, R.id.recent_content_name_4)
    }
}
