package com.garlano.ituner.media.service2.queue

/**
 * The list a media-browser client played from (the parent id it browsed last); skipping to the
 * next or previous item moves through this list.
 */
sealed interface PlayQueue

/** No browsed list: the app's default list. */
data object DefaultQueue : PlayQueue

/** NAV_FAVORITES */
data object FavoritesQueue : PlayQueue

/** NAV_RECENTS */
data object RecentsQueue : PlayQueue

/** NAV_STATION_TOPS */
data object TopStationsQueue : PlayQueue

/** NAV_NEAR_ME */
data object NearMeQueue : PlayQueue

/** NAV_STATION_REGION_DETAIL/<regionId> */
data class RegionQueue(val regionId: Long) : PlayQueue

/** NAV_PODCAST_EPISODES/<podcastId> */
data class PodcastEpisodesQueue(val podcastId: Long) : PlayQueue
