package com.garlano.mytunerlib.bookmark.kind

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of album records; the database hub routes it to the album DAO. */
object AlbumKind : ItemKind
