package com.garlano.mytunerlib.repository.entity

/** The track queue a playback session holds (PlaybackSession.queue). */
class TrackQueue
