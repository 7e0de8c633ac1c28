package com.tordato.countryradios.screens.main

import com.garlano.mytuner.dataprovider.db.objects.Podcast

/**
 * A podcast opened from a link, with whether it is already a favorite.
 */
class PodcastSelection(@JvmField val podcast: Podcast?, @JvmField val isFavorite: Boolean) : MainViewAction
