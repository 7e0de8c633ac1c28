package com.garlano.mytunerlib.catalog.kind

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of tag records; the database hub routes it to the tag DAO. */
object TagKind : ItemKind
