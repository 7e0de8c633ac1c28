/*
 * Stores one track with the trackStore dao's save and returns the Long from save unchanged,
 * reaching the store through the same casts.
 */
package com.garlano.mytunerlib.model

import com.garlano.ituner.ad.usecase.AdUseCase
import com.garlano.mytunerlib.local.data.store.DatabaseStore
import com.garlano.mytunerlib.settings.audio.AudioTrack2
import com.smaato.sdk.core.remoteconfig.publisher.b

class TrackDurationLoader(
    private val repository: b
) {

    fun load(track: AudioTrack2): Long =
        ((repository.c_3 as AdUseCase).trackStore as DatabaseStore).dao.save(track)
}
