package com.garlano.mytunerlib.cache.entry

import com.garlano.mytunerlib.cache.MediaType
import com.garlano.mytunerlib.model.station.kind.ItemKind

/** Kind and type of [CachedStationDetails] records. */
class CachedStationDetailsType : ItemKind, MediaType
