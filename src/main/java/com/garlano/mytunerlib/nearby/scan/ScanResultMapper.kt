/*
 * Turns a received intent into scan results through CommandRunner.buildScanResults, passing the
 * broadcast time, the configured window, the maximum age and the current time.
 */
package com.garlano.mytunerlib.nearby.scan

import android.content.Intent
import androidx.appcompat.widget.w
import com.garlano.mytunerlib.retry.ScanConfig
import com.tordato.countryradios.fragments.CommandRunner
import com.smaato.sdk.core.remoteconfig.global.e

class ScanResultMapper(
    private val holder: w,
    private val owner: e,
    private val maxAgeMillis: Long,
) : suspend (Intent, Long) -> List<Any> {

    override suspend fun invoke(intent: Intent, receivedAtMillis: Long): List<Any> =
        try {
            val windowMillis = (holder.c_3 as ScanConfig).windowMillis
            // This is read at call time, which can be later than receivedAtMillis when the call
            // waited on the forwarder's mutex.
            val now = System.currentTimeMillis()

            CommandRunner.buildScanResults(intent, receivedAtMillis, windowMillis, true, maxAgeMillis, now)
                .toList()
        } catch (exception: SecurityException) {
            // A SecurityException yields an empty list, which the forwarder does not send.
            emptyList()
        }
}
