package com.garlano.mytunerlib.analytics.tracking.config

/** The analytics settings a playback session holds (PlaybackSession.analytics). */
class AnalyticsConfig
