package com.garlano.ituner.repositories

import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.garlano.mytuner.dataprovider.db.objects.Playable

/** The user's listening library: each item that starts playing is kept as a recent. */
class LibraryRepository {
    private val userContent = UserContentRepository()

    fun onPlayed(playable: Playable?) {
        (playable as? MediaEntity)?.let(userContent::addRecent)
    }
}
