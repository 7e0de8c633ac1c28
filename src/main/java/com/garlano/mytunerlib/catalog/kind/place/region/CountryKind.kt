package com.garlano.mytunerlib.catalog.kind.place.region

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of country records; the database hub routes it to the country DAO. */
object CountryKind : ItemKind
