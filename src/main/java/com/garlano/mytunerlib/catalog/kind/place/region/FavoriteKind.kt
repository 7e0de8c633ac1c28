package com.garlano.mytunerlib.catalog.kind.place.region

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of favourite records; the database hub routes it to the favourite DAO. */
object FavoriteKind : ItemKind
