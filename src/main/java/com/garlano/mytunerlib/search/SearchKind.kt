package com.garlano.mytunerlib.search

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of search records; the database hub routes it to the search DAO. */
object SearchKind : ItemKind
