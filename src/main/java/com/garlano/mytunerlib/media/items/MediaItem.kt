package com.garlano.mytunerlib.media.items

import com.garlano.mytunerlib.media.MediaKind
import com.garlano.mytunerlib.media.TrackSource
import com.garlano.mytunerlib.model.station.kind.ItemKind

/** A media item: id, title, start offset, duration, where it lives, and its kind and format. */
abstract class MediaItem {
    abstract val trackId: Long
    abstract val title: String
    abstract val offset: Long
    abstract val duration: Long
    abstract val source: TrackSource
    abstract val kind: MediaKind
    abstract val format: ItemKind
}
