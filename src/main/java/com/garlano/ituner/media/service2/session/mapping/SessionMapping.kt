package com.garlano.ituner.media.service2.session.mapping

import com.garlano.ituner.media.service2.queue.PlayQueue
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.mytuner.dataprovider.db.objects.Playable
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.tordato.countryradios.screens.podcasts.readPodcastEpisodes

/**
 * What the media session plays, named by its media id (e.g. "RADIO/12", the form
 * MediaEntity.getMediaID() gives). Screens compare it with their items to mark the playing one.
 */
sealed class SessionMapping {
    abstract val mediaId: String

    /** Loads the item to play; null when it is no longer stored. */
    abstract fun playable(queue: PlayQueue?): Playable?

    override fun equals(other: Any?) = other is SessionMapping && other.mediaId == mediaId

    override fun hashCode() = mediaId.hashCode()

    override fun toString() = "SessionMapping($mediaId)"
}

/** A radio station by its id. */
class RadioMapping(val radioId: Long) : SessionMapping() {
    override val mediaId: String
        get() = "RADIO/$radioId"

    override fun playable(queue: PlayQueue?): Playable? =
        DatabaseProvider.getDaoSession().g.load(radioId)?.let { Radio(it, queue) }
}

/** The episode numbered episodeId in the feed of podcast podcastId (PodcastEpisode.getMediaID()). */
class EpisodeMapping(val podcastId: Long, val episodeId: Long) : SessionMapping() {
    override val mediaId: String
        get() = "EPISODE/$podcastId/$episodeId"

    override fun playable(queue: PlayQueue?): Playable? =
        runCatching { readPodcastEpisodes(podcastId) }.getOrNull()?.firstOrNull { it.id == episodeId }
}

/**
 * Reads a media id ("RADIO/<id>", "Radio:<id>" as app links give it, or "EPISODE/<podcastId>/<id>");
 * any other form, or null, gives null.
 */
fun String?.toSessionMapping(): SessionMapping? {
    val parts = this?.split('/', ':') ?: return null
    if (parts.size == 3 && parts[0].uppercase() == "EPISODE") {
        return EpisodeMapping(parts[1].toLongOrNull() ?: return null, parts[2].toLongOrNull() ?: return null)
    }
    if (parts.size != 2) return null
    val id = parts[1].toLongOrNull() ?: return null
    return when (parts[0].uppercase()) {
        "RADIO" -> RadioMapping(id)
        else -> null
    }
}
