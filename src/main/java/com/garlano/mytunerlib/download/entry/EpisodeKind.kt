package com.garlano.mytunerlib.download.entry

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of episode records; the database hub routes it to the episode DAO. */
object EpisodeKind : ItemKind
