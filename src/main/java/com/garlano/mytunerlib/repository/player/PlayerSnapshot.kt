package com.garlano.mytunerlib.repository.player

/** The player state a playback session holds (PlaybackSession.player). */
class PlayerSnapshot
