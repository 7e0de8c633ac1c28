package com.garlano.mytunerlib.content.entity.list.genre.kind

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of genre records; the database hub routes it to the genre DAO. */
object GenreKind : ItemKind
