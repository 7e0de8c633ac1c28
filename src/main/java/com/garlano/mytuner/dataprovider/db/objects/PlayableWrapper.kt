package com.garlano.mytuner.dataprovider.db.objects

/** What playing the current playable learnt: [hasMetadata] once its stream named a song (artist and title). */
class PlayableWrapper {
    var hasMetadata = false
}
