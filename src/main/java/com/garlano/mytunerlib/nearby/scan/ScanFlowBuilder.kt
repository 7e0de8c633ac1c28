/*
 * Builds up to three scan sources from the ScanConfig in holder.c_3, merges them and pushes every
 * non-empty batch into the shared channel. A source becomes an empty flow unless config.sources
 * lists it and its checks pass, so a missing source or failed check removes only that stream. The
 * merged flow is passed to y with the nearby-scan stage, then run through p0.k inside the calling
 * coroutine.
 */
package com.garlano.mytunerlib.nearby.scan

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import androidx.appcompat.widget.w
import com.garlano.ituner.media.player.FlowStageAction
import com.garlano.mytunerlib.common.FlowCallbacks
import com.garlano.mytunerlib.retry.ScanConfig
import com.garlano.mytunerlib.models.scan.ScanSource
import com.facebook.internal.security.a
import com.smaato.sdk.core.remoteconfig.global.e
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.p0
import kotlinx.coroutines.flow.y

class ScanFlowBuilder(
    private val holder: w,
    private val owner: e,
    private val delayMillis: Long,
    private val channel: Channel<List<Any>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val config = holder.c_3 as ScanConfig
        val sources = config.sources
        val context = holder.b_4 as Context

        // Below API 31 this is true with no check; from API 31 the BLUETOOTH_SCAN check decides.
        // The next flag works the other way: on API 30 only the BLUETOOTH_ADMIN check decides, and
        // on API 33 only this one does.
        val hasScanPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                a.d0(context, "android.permission.BLUETOOTH_SCAN")
        val hasBluetoothPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
                a.d0(context, "android.permission.BLUETOOTH_ADMIN")

        val bleFlow: Flow<List<Any>> = when {
            sources.contains(ScanSource.BLE) && hasScanPermission && hasBluetoothPermission ->
                try {
                    p0.h<List<Any>> { with(BleScanSession(holder, owner, delayMillis)) { scan() } }
                } catch (exception: SecurityException) {
                    emptyFlow()
                }

            else -> emptyFlow()
        }

        val nativeFlow: Flow<List<Any>> = when {
            sources.contains(ScanSource.BLUETOOTH) && hasScanPermission && hasBluetoothPermission -> {
                val mapper = ScanResultMapper(holder, owner, delayMillis)
                // Classic discovery results arrive as ACTION_FOUND broadcasts, and delayMillis
                // reaches the mapper as its maximum age.
                p0.h(
                    ReceiverRegistrar(
                        action = BluetoothDevice.ACTION_FOUND,
                        holder = holder,
                        block = mapper,
                        onRegistered = holder.e as () -> Unit,
                        onReceiverReady = ReceiverHandler(holder, 0),
                    )
                )
            }

            else -> emptyFlow()
        }

        val wifiFlow: Flow<List<Any>> = when {
            sources.contains(ScanSource.WIFI) &&
                    a.d0(context, Manifest.permission.ACCESS_WIFI_STATE) ->
                flow<List<Any>> { emit(WifiResultsFetcher(holder)()) }

            else -> emptyFlow()
        }

        p0.k(
            y(
                merge(bleFlow, nativeFlow, wifiFlow).onEach(ResultChannelSender(channel)),
                FlowStageAction(FlowCallbacks.NEARBY_SCAN),
            )
        )
    }
}
