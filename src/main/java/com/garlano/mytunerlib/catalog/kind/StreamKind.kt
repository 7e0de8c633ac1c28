package com.garlano.mytunerlib.catalog.kind

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of stream records; the database hub routes it to the stream DAO. */
object StreamKind : ItemKind
