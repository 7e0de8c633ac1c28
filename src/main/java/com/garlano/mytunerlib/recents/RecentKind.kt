package com.garlano.mytunerlib.recents

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of recent records; the database hub routes it to the recent DAO. */
object RecentKind : ItemKind
