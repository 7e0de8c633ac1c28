package com.garlano.mytunerlib.model.station.kind

/**
 * The kind of a library record (a station's info, a playback session, an audio track); the item
 * repository for records of a kind is looked up by it.
 */
interface ItemKind
