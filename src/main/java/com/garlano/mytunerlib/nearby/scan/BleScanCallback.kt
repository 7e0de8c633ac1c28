package com.garlano.mytunerlib.nearby.scan

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import androidx.appcompat.widget.w
import com.garlano.mytunerlib.settings.audio.AudioTrack2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The BLE scan's callback: each result is reported on its own, a batch is collected as one list,
 * and a failed scan closes the producer with the error code.
 */
class BleScanCallback(
    private val producer: ProducerScope<List<AudioTrack2>>,
    private val owner: w,
    private val lock: Mutex,
    private val holder: com.smaato.sdk.core.remoteconfig.global.e,
    private val timeoutMillis: Long,
) : ScanCallback() {

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        producer.launch {
            ScanResultReporter(lock, result, owner, holder, timeoutMillis, timeoutMillis, producer).report()
        }
    }

    override fun onBatchScanResults(results: MutableList<ScanResult>) {
        producer.launch {
            BleScanCollector(owner, results, producer, lock, holder, timeoutMillis).collect()
        }
    }

    override fun onScanFailed(errorCode: Int) {
        producer.close(IllegalStateException("BLE scan failed with error $errorCode"))
    }
}
