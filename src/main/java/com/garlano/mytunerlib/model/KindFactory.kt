package com.garlano.mytunerlib.model

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of playback sessions (PlaybackSession.DEFAULT_KIND); the database hub routes it to the podcast DAO. */
class KindFactory : ItemKind
