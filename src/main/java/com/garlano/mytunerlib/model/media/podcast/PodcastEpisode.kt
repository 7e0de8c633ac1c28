/*
 * Holds one podcast episode's text, length, size, download flag and media URLs, with episodeId
 * marked transient.
 */
package com.garlano.mytunerlib.model.media.podcast

import com.garlano.mytunerlib.common.items.MediaItem

data class PodcastEpisode(
        @Transient val episodeId: String,
        val title: String?,
        val description: String?,
        val durationSec: Int?,
        val publishedAt: Long,
        val fileSize: Long,
        val downloaded: Boolean,


        val audioUrl: String?,
        val imageUrl: String?,
        val seasonNumber: Int?
) : MediaItem() {


    /**
     * Answers MediaItem's a() with episodeId.
     */
    override fun a(): String {
        return episodeId;
    }
}
