package com.garlano.mytunerlib.common.items

/** A media item (station, podcast episode) known by an id. */
abstract class MediaItem {
    /** The item's id. */
    abstract fun a(): String
}
