package com.tordato.countryradios.screens.podcasts

import com.garlano.mytuner.dataprovider.db.objects.MediaEntity

/** What the podcasts tab shows. */
sealed class PodcastsState {
    object Loading : PodcastsState()

    class Loaded(@JvmField val podcasts: List<MediaEntity>) : PodcastsState()

    /** reason: 1 the database failed, 2 the network, 3 anything else. */
    class Error(@JvmField val reason: Int) : PodcastsState()
}

typealias PodcastsLoading = PodcastsState.Loading
typealias PodcastsLoaded = PodcastsState.Loaded
typealias PodcastsError = PodcastsState.Error
