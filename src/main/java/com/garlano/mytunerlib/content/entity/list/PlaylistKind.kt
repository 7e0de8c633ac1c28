package com.garlano.mytunerlib.content.entity.list

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of playlist records; the database hub routes it to the playlist DAO. */
object PlaylistKind : ItemKind
