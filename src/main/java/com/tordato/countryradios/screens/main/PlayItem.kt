package com.tordato.countryradios.screens.main

import androidx.fragment.app.Fragment
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity

/**
 * Plays item through the main screen's player, tagged with token for the statistics
 * ("tordato.STATISTICS"); nothing outside the main screen or while it is not connected.
 */
fun Fragment.playItem(item: MediaEntity, token: String) {
    (activity as? MainActivity)?.getViewModel()?.play(item, token)
}
