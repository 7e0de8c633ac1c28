package com.garlano.mytunerlib.catalog

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of history records; the database hub routes it to the history DAO. */
object HistoryKind : ItemKind
