/*
 * Sends the song events stored in the app database to the statistics server under one lock, so
 * calls that overlap run one after another. Any exception is logged and dropped rather than thrown
 * to the caller.
 */
package com.garlano.ituner.media.service2

import com.garlano.ituner.BaseApplication
import com.garlano.mytuner.dataprovider.api.DataProvider
import com.tordato.radios.arabic.R
import timber.log.Timber

/** Sends the song events the player stored (AppSongEvent rows) to the app's statistics server. */
object StatisticsManager {
    private val lock = Any()

    fun sendPendingStatistics() {
        val app = BaseApplication.instance
        synchronized(lock) {
            try {
                val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
                val deviceToken = org.slf4j.helpers.h.t(app, R.string.pref_key_other_device_token, "") ?: ""
                // The count this returns is only logged; a null versionName is sent as an empty
                // string.
                val sent = DataProvider.sendStatistics(app.database, com.facebook.appevents.internal.d.a_4, version, deviceToken)
                Timber.d("sent %d song events", sent)
            } catch (e: Exception) {
                Timber.w(e, "song events not sent")
            }
        }
    }
}
