/*
 * Registers the collector's receiver for its filter on its context, but only when a collector is
 * present and its cellInfos list is not empty.
 */
package com.garlano.mytunerlib.model

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.garlano.mytunerlib.scan.receiver.CellInfoCollector
import com.facebook.internal.d
import com.smaato.sdk.core.remoteconfig.publisher.b

class ReceiverRegistrar(
    private val registration: b
) {

    fun register() {
        (registration.d_3 as CellInfoCollector?)?.takeIf { !(it.cellInfos as List<*>).isEmpty() }?.let {
            val filter = it.filter as IntentFilter
            val context = it.context as Context
            val receiver = it.receiver as d
            // On API 33 and later, RECEIVER_NOT_EXPORTED stops other apps' broadcasts from
            // reaching the receiver. Earlier versions use the two-argument overload with no export
            // flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(receiver, filter)
            }
        }
    }
}
