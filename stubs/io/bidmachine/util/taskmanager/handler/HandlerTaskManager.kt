// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.util.taskmanager.handler

import android.os.Handler

/** Runs tasks on its handler. */
class HandlerTaskManager(@JvmField val handler: Handler) {
    fun schedule(task: Runnable, delayMs: Long) {
        handler.postDelayed(task, delayMs)
    }

    fun cancel(task: Runnable, interrupt: Boolean) {
        handler.removeCallbacks(task)
    }
}
