package com.garlano.mytunerlib.cache2

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** Kind and type of [CachedStation] records. */
class CachedStationType : ItemKind, MediaType
