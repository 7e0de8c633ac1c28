/*
 * Creates the playback notification channel and turns a session playback state plus notification
 * metadata into a media-style notification. The constructor makes sure the channel exists before
 * buildNotification is used. Each call builds a new Notification, and this class never posts it
 * itself, so showing it under NOTIFICATION_ID happens elsewhere.
 */
package com.garlano.ituner.media.service2.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver
import com.garlano.ituner.media.service2.session.mapping.NotificationMetadata
import com.tordato.radios.arabic.R

/**
 * Builds the playback notification of the media service (media style, tied to the session):
 * the playable's title and subtitle or song, with play/pause and stop buttons.
 */
class MediaNotificationManager(private val service: Service, private val sessionToken: MediaSessionCompat.Token) {
    val notificationManager: NotificationManager =
        service.getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Channels exist only on API 26 and up. The existence check keeps a second instance from
        // creating the channel again, and low importance keeps updates silent.
        if (Build.VERSION.SDK_INT >= 26 && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    service.getString(R.string.media_notification_channel_name),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
    }

    fun buildNotification(state: PlaybackStateCompat, metadata: NotificationMetadata): Notification {
        // Buffering and connecting count as playing, so the pause button is offered while a stream
        // is still loading. For example, STATE_CONNECTING gives the pause action, and STATE_PAUSED
        // or STATE_STOPPED gives play.
        val playing = state.state == PlaybackStateCompat.STATE_PLAYING ||
            state.state == PlaybackStateCompat.STATE_BUFFERING ||
            state.state == PlaybackStateCompat.STATE_CONNECTING
        // Dismissing the notification sends a media-button stop, and setOnlyAlertOnce keeps
        // repeated rebuilds from alerting again.
        val builder = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_stations_white)
            .setContentTitle(metadata.title)
            .setContentText(metadata.subtitle)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
            .setContentIntent(
                service.packageManager.getLaunchIntentForPackage(service.packageName)?.let {
                    // FLAG_IMMUTABLE is required for PendingIntents from API 31. When the package
                    // has no launch intent, the content intent is null and a tap opens nothing.
                    android.app.PendingIntent.getActivity(service, 0, it, android.app.PendingIntent.FLAG_IMMUTABLE)
                }
            )
            .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_STOP))
        if (playing) {
            builder.addAction(
                R.drawable.mytuner_vec_pause,
                service.getString(R.string.media_action_pause),
                MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_PAUSE)
            )
        } else {
            builder.addAction(
                R.drawable.mytuner_vec_play,
                service.getString(R.string.media_action_play),
                MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_PLAY)
            )
        }
        // Exactly one action is added, so index 0 in the compact view is always the play or pause
        // button. An action added before it would shift that index.
        builder.setStyle(
            androidx.media.app.NotificationCompat.MediaStyle()
                .setMediaSession(sessionToken)
                .setShowActionsInCompactView(0)
        )
        return builder.build()
    }

    companion object {
        /**
         * The system keeps a channel once it is created, so renaming this id leaves the old
         * channel on devices that already have it.
         */
        const val CHANNEL_ID = "tordato_playback"
        const val NOTIFICATION_ID = 34
    }
}
