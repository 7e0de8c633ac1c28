package com.garlano.mytunerlib.profile.remote

import android.content.Context

/** The profile API client; [start] marks it started (the data load of the bootstrap). */
class ApiClient(@JvmField val context: Context) {
    /** When the client started; 0 before. */
    @Volatile
    var startedAt: Long = 0L
        private set

    suspend fun start() {
        startedAt = System.currentTimeMillis()
    }
}
