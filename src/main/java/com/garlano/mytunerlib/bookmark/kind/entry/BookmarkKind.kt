package com.garlano.mytunerlib.bookmark.kind.entry

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of bookmark records; the database hub routes it to the bookmark DAO. */
object BookmarkKind : ItemKind
