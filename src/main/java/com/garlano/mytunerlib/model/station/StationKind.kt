package com.garlano.mytunerlib.model.station

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of station records; the database hub routes it to the local DAO. */
object StationKind : ItemKind
