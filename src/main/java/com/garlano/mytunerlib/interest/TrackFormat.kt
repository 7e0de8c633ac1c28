package com.garlano.mytunerlib.interest

import com.garlano.mytunerlib.media.MediaKind
import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind and format shared by every Track. */
class TrackFormat : MediaKind, ItemKind
