package com.garlano.mytunerlib.retry.store

import com.garlano.mytunerlib.settings.audio.AudioTrack2
import com.google.firebase.crashlytics.internal.persistence.c

/**
 * Keeps the records of a scan in the SDK store: store.a_4 holds the list of records kept so far;
 * previous is the record kept before this scan, if any (kept first).
 */
class ResultPersister(private val store: c, previous: AudioTrack2?) {
    init {
        if (previous != null) keep(previous)
    }

    @Suppress("UNCHECKED_CAST")
    fun keep(record: AudioTrack2) {
        val records = store.a_4 as? MutableList<AudioTrack2> ?: ArrayList<AudioTrack2>().also { store.a_4 = it }
        records.add(record)
    }
}
