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
 * Processes a batch of BLE results one at a time and sends every track found as a single list.
 */
class BleScanCollector(
    private val owner: w,
    private val results: List<ScanResult>,
    private val channel: ProducerScope<List<AudioTrack2>>,
    private val mutex: Mutex,
    private val holder: com.smaato.sdk.core.remoteconfig.global.e,
    private val timeoutMillis: Long
) {

    suspend fun collect() {
        val startedAt = System.currentTimeMillis()
        val found = ArrayList<AudioTrack2>()
        results.forEach { result ->
            mutex.lock()
            val track = try {
                val config = owner.c_3 as ScanConfig
                val now = System.currentTimeMillis()
                CommandRunner.processScanResult(
                    result,
                    config.interval,
                    timeoutMillis,
                    true,
                    "command_stop",
                    ResultPersister(
                        holder.payload as com.google.firebase.crashlytics.internal.persistence.c,
                        null
                    ),
                    now
                )
            } catch (e: SecurityException) {
                // A result that may not be read is skipped.
                null
            } finally {
                mutex.unlock()
            }
            track?.let { found.add(it) }
        }
        // An empty batch sends nothing. trySend does not suspend, and a batch the channel cannot
        // accept is dropped.
        if (found.isNotEmpty()) {
            channel.trySend(found)
        }
    }
}
