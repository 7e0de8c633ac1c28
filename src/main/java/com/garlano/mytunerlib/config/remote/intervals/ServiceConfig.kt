package com.garlano.mytunerlib.config.remote.intervals

/** The monitors' intervals (ms): each monitor's interval and longest interval. */
data class ServiceConfig(
    val playbackInterval: Long,
    val playbackMaxInterval: Long,
    val settingsInterval: Long,
    val audioInterval: Long,
    val audioMaxInterval: Long,
    val streamInterval: Long,
    val streamMaxInterval: Long,
    val channelInterval: Long,
    val profileInterval: Long,
    val queueInterval: Long,
    val queueMaxInterval: Long,
    val historyInterval: Long,
    val historyMaxInterval: Long
)
