package com.garlano.mytunerlib.catalog.kind.place.region.state

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of state (region) records; the database hub routes it to the state DAO. */
object StateKind : ItemKind
