package com.tordato.countryradios.screens.main

import com.garlano.mytuner.dataprovider.db.objects.PodcastEpisode

/**
 * A snackbar message about a podcast episode (text may be null).
 */
class PodcastMessage(@JvmField val episode: PodcastEpisode, @JvmField val text: String?)
