package com.garlano.ituner.media.service2.session.mapping

/** What the playback notification shows: the playable's title, the song or subtitle line, art. */
data class NotificationMetadata(
    val mediaId: String?,
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?,
)
