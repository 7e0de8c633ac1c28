package com.garlano.mytunerlib.nearby.scan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.w
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

// Hands each broadcast with the expected action to the callback.

class ScanBroadcastReceiver(
    private val action: String,
    holder: w,
    private val channel: ProducerScope<List<Any>>,
    private val mutex: Mutex,
    private val callback: suspend (Intent, Long) -> List<Any>,
) : BroadcastReceiver() {

    /**
     * onReceive runs on the main thread and must return quickly, so mapping is handed to a
     * coroutine.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        intent ?: return

        // Other actions are ignored before any work is launched.
        if (intent.action != action) return

        // Capture scan time immediately in onReceive
        val scanTimeMillis = System.currentTimeMillis()

        // Runs in the producer's scope, so it ends when the flow is closed
        channel.launch(block = ScanResultForwarder(mutex, channel, callback, intent, scanTimeMillis))
    }
}
