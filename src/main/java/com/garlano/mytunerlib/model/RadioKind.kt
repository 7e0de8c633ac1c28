package com.garlano.mytunerlib.model

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of radio records; the database hub routes it to the radio DAO. */
object RadioKind : ItemKind
