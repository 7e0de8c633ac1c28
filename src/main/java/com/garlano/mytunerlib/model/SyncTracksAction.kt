/*
 * Hands the given tracks to the trackStore dao's saveAll in one call; each cast throws
 * ClassCastException if the object is another type.
 */
package com.garlano.mytunerlib.model

import com.garlano.ituner.ad.usecase.AdUseCase
import com.garlano.mytunerlib.local.data.store.DatabaseStore
import com.garlano.mytunerlib.settings.audio.AudioTrack2
import com.smaato.sdk.core.remoteconfig.publisher.b

class SyncTracksAction(
    private val repository: b
) {

    fun sync(tracksList: List<AudioTrack2>) {
        ((repository.c_3 as AdUseCase).trackStore as DatabaseStore).dao.saveAll(tracksList)
    }
}
