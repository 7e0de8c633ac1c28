/*
 * Runs the app's background sync with the server as a WorkManager coroutine job. It first
 * registers the device when the stored token is empty. It then runs a throttled data sync and a
 * statistics upload side by side. Success is returned only after both finish, and any exception
 * caught here asks WorkManager to retry.
 */
package com.garlano.ituner.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.garlano.ituner.BaseApplication
import com.garlano.mytuner.dataprovider.api.DataProvider
import com.garlano.mytuner.dataprovider.db.objects.getLongSetting
import com.garlano.mytuner.dataprovider.db.objects.getStringSetting
import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts
import com.tordato.radios.arabic.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Background task to sync radios and other app data with the API.
 *
 * Simple usage to run the task once:
 * ```
 * val request = OneTimeWorkRequestBuilder<APISyncWorker>().build()
 * WorkManager.getInstance(application).enqueue(request)
 * ```
 */
class APISyncWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    /**
     * The launch and async children belong to this coroutineScope, so the scope does not return
     * until both are finished.
     */
    override suspend fun doWork(): Result = coroutineScope {
        try {
            timber.log.Timber.d("APISyncWorker: started")
            // The device registers once; its token goes with the statistics and the home tabs.
            if (org.slf4j.helpers.h.t(applicationContext, R.string.pref_key_other_device_token, "").isNullOrEmpty()) {
                val token = DataProvider.registerDevice(
                    applicationContext,
                    com.facebook.appevents.internal.d.a_4,
                    BaseApplication.instance!!.getVersionName(),
                    com.bumptech.glide.c.s(androidx.core.os.ConfigurationCompat.getLocales(applicationContext.resources.configuration)[0]!!),
                    com.google.common.util.concurrent.f.k(false)
                )
                org.slf4j.helpers.h.I(applicationContext, R.string.pref_key_other_device_token, token)
            }
            // Uses launch because no result is needed. syncIfDue catches every Throwable itself,
            // so a failed data sync does not make the worker retry.
            val updateRadios = launch {
                timber.log.Timber.d("updating radios")
                syncIfDue()
            }
            // Runs alongside the data sync. It is awaited below so that the upload finishes before
            // the result is reported.
            val updateStatistics = async {
                timber.log.Timber.d("updating statistics")
                DataProvider.sendStatistics(
                    BaseApplication.instance!!.database,
                    com.facebook.appevents.internal.d.a_4,
                    BaseApplication.instance!!.getVersionName(),
                    org.slf4j.helpers.h.t(
                        BaseApplication.instance!!.applicationContext,
                        R.string.pref_key_other_device_token,
                        ""
                    ),
                )
            }
            // Waits for both jobs before returning success, so a successful result means both
            // paths have ended.
            updateRadios.join()
            updateStatistics.await()
            timber.log.Timber.d("APISyncWorker: completed")
            Result.success()
        } catch (e: Exception) {
            timber.log.Timber.e(e, "APISyncWorker failed")
            // Cancellations and socket timeouts are only logged. Other exceptions also go to
            // Crashlytics, and every caught exception ends in a retry.
            if (e !is CancellationException && e !is SocketTimeoutException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            Result.retry()
        }
    }

    private suspend fun syncIfDue() {
        try {
            // Converts to seconds, because the stored timestamps and both thresholds below are
            // compared in seconds.
            val currentTimestamp = System.currentTimeMillis() / 1000
            val db = BaseApplication.instance!!.database
            var lastTimeServerSent = getLongSetting(db, "setting_key.server_timestamp", 0L)
            val lastTimeSyncStarted =
                getLongSetting(db, "setting_key.network_requests.last_requested", 0L)
            val lastTimeSyncCompleted = getLongSetting(
                db,
                "setting_key.network_requests.last_received", 0L
            )
            val intervalBetweenUpdates = getLongSetting(
                db,
                "setting_key.network_requests.updated_data.time_interval", 28800L
            )
            val currentLocale = com.bumptech.glide.c.s(
                androidx.core.os.ConfigurationCompat.getLocales(applicationContext.resources.configuration)[0]!!
            )
            val storedLocale = getStringSetting(db, "setting_key.current_locale")
            val needsLocaleUpdate = storedLocale == null || storedLocale != currentLocale
            // Skips the run if a sync started less than 120 seconds ago, unless the locale
            // changed. Because of abs, a start time up to 120 s in the future also skips.
            if (!needsLocaleUpdate && Math.abs(currentTimestamp - lastTimeSyncStarted) < 120L) {
                timber.log.Timber.d("Less than 2 minutes since last request!")
                return
            } else if (needsLocaleUpdate || Math.abs(currentTimestamp - lastTimeSyncCompleted) >= intervalBetweenUpdates) {
                delay(10000L)
                DataProvider.syncWithServer(
                    db,
                    lastTimeServerSent,
                    com.facebook.appevents.internal.d.a_4,
                    BaseApplication.instance!!.getVersionName(),
                    currentLocale
                )
                // Only reached if syncWithServer returns without throwing. On an exception the
                // catch below skips the broadcast.
                EventBroadcasts.broadcastEvent(
                    applicationContext,
                    "com.garlano.mytuner.events.FINISH_UPDATE_DB"
                )
            } else {
                // Integer division rounds down: 28800 / 3600 logs 8, and an interval of 5400 logs
                // 1.
                timber.log.Timber.d("Less than %d hours since last request!", intervalBetweenUpdates / 3600)
            }
        } catch (e: Throwable) {
            // Errors are printed and swallowed, so the caller's launch always completes normally.
            e.printStackTrace()
        }
    }
}
