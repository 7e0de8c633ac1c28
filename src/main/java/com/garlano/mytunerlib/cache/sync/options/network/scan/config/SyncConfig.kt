package com.garlano.mytunerlib.cache.sync.options.network.scan.config

/** Sync settings of a track match: whether names compare ignoring case. */
class SyncConfig(@JvmField val ignoreCase: Boolean = true)
