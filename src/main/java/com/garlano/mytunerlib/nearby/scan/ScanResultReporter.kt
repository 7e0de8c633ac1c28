package com.garlano.mytunerlib.nearby.scan

import android.bluetooth.le.ScanResult
import androidx.appcompat.widget.w
import com.garlano.mytunerlib.settings.audio.AudioTrack2
import com.garlano.mytunerlib.retry.ScanConfig
import com.garlano.mytunerlib.retry.store.ResultPersister
import com.tordato.countryradios.fragments.CommandRunner
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex

/**
 * This is the single-result counterpart of BleScanCollector. It passes maxWaitMillis as the
 * processing timeout.
 */
class ScanResultReporter(
    private val lock: Mutex,
    private val scanResult: ScanResult,
    private val owner: w,
    private val holder: com.smaato.sdk.core.remoteconfig.global.e,
    private val delayMillis: Long,
    private val maxWaitMillis: Long,
    private val channel: ProducerScope<List<AudioTrack2>>
) {

    suspend fun report() {
        // The lock is shared by every report from one scan, so results are processed one at a
        // time. Finally releases it even when processing throws.
        lock.lock()
        val track = try {
            val config = owner.c_3 as ScanConfig
            val now = System.currentTimeMillis()
            CommandRunner.processScanResult(
                scanResult,
                config.interval,
                maxWaitMillis,
                true,
                "command_stop",
                ResultPersister(
                    holder.payload as com.google.firebase.crashlytics.internal.persistence.c,
                    null
                ),
                now
            )
        } catch (e: SecurityException) {
            // A result that may not be read is dropped.
            null
        } finally {
            lock.unlock()
        }
        if (track != null) {
            // trySend keeps the scan callback from suspending, and a track is lost if the channel
            // cannot take it.
            channel.trySend(listOf(track))
        }
    }
}
