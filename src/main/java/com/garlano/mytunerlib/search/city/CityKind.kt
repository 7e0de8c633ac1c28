package com.garlano.mytunerlib.search.city

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of city records; the database hub routes it to the city DAO. */
object CityKind : ItemKind
