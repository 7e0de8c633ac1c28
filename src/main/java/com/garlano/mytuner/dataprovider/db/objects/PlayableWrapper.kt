package com.garlano.mytuner.dataprovider.db.objects

/** A playable being played, with [hasMetadata] set once its stream named a song (artist and title). */
class PlayableWrapper(val playable: Playable) {
    var hasMetadata = false
}
