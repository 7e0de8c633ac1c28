package com.garlano.mytunerlib.model

import com.garlano.mytunerlib.model.station.kind.ItemKind

/**
 * A record of the library: its kind and its id.
 */
abstract class PlaybackRecord {
    abstract val kind: ItemKind
    abstract val id: Long
}
