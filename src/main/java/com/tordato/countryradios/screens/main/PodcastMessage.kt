package com.tordato.countryradios.screens.main

import com.garlano.mytuner.dataprovider.db.objects.MediaEntity

/**
 * A request posted on MainViewModel's snackbar stream: play item (a station or an episode); text
 * is the statistics token of where it came from, or null.
 */
class PodcastMessage(@JvmField val item: MediaEntity, @JvmField val text: String?)
