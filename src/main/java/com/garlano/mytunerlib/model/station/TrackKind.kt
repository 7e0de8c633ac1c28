package com.garlano.mytunerlib.model.station

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** A stored track: the item it belongs to, its name, its listen type and when it was stored. */
data class TrackKind(val itemId: Int, val name: String, val type: Int, val timestamp: Long) : ItemKind
