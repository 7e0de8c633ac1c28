package com.garlano.mytunerlib.nearby.scan

import android.content.BroadcastReceiver
import androidx.appcompat.widget.w

/**
 * Neither kind has any work to do here.
 */
class ReceiverHandler(
    private val owner: w,
    private val kind: Int,
) : Function1<BroadcastReceiver, Unit> {
    override fun invoke(receiver: BroadcastReceiver) {
        // Neither kind of receiver callback has any work to do.
        when (kind) {
            0 -> {
            }

            else -> {
            }
        }
    }
}
