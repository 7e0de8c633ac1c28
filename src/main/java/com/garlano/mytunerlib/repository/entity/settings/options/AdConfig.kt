package com.garlano.mytunerlib.repository.entity.settings.options

/** The ad settings a playback session holds (PlaybackSession.ads). */
class AdConfig
