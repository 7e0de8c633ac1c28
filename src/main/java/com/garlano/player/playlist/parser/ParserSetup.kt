package com.garlano.player.playlist.parser

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager

/**
 * Sets up WorkManager for this process; CountryRadiosApplication does it at the start of onCreate,
 * once per process, before anything schedules work.
 */
object ParserSetup {
    @JvmStatic
    fun isInitialized(): Boolean = WorkManager.isInitialized()

    @JvmStatic
    fun initialize(context: Context) = WorkManager.initialize(context, Configuration.Builder().build())
}
