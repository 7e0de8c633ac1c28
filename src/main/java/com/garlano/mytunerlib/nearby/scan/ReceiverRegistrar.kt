/*
 * Registers a receiver for one intent action on the Context in holder.b_4 and feeds each matching
 * broadcast's mapped batch to the producer scope. Each invocation creates one Mutex that every
 * broadcast of that registration shares, so callback runs never overlap.
 */
package com.garlano.mytunerlib.nearby.scan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.appcompat.widget.w
import androidx.compose.foundation.I
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.sync.Mutex

class ReceiverRegistrar(
    private val action: String,
    private val holder: w,
    private val block: suspend (Intent, Long) -> List<Any>,
    private val onRegistered: () -> Unit,
    private val onReceiverReady: (BroadcastReceiver) -> Unit,
) : suspend (ProducerScope<List<Any>>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<List<Any>>) {
        val mutex = Mutex()

        val receiver = ScanBroadcastReceiver(
            action = action,
            holder = holder,
            channel = scope,
            mutex = mutex,
            callback = block,
        )

        try {
            val context = holder.b_4 as Context
            val filter = IntentFilter(action)
            // From API 33 the receiver is registered as not exported; older versions pass no flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(receiver, filter)
            }
            onRegistered()
            onReceiverReady(receiver)
        } catch (throwable: Throwable) {
            // A failed cast or registration closes the scope with that error, so neither
            // onRegistered nor onReceiverReady runs.
            scope.close(throwable)
        }

        // Suspends until the scope closes; the cleanup call then runs, even after a failed
        // registration.
        scope.awaitClose { I(11, holder, receiver)() }
    }
}
