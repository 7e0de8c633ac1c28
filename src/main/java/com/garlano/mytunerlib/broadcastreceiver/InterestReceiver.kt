/*
 * Handles an incoming intent: only the action "auto_start" is acted on, and every other action is
 * ignored.
 */
package com.garlano.mytunerlib.broadcastreceiver

import android.content.Intent
import androidx.mediarouter.media.I
import com.garlano.mytunerlib.di.Components
import com.garlano.mytunerlib.interest.InterestReceiverAction
import kotlinx.coroutines.launch

class InterestReceiver: I() {
    override fun a(intent: Intent) {
        if (intent.action == "auto_start") {
            // The work runs in a coroutine on the shared task scope, so this method returns
            // without waiting for InterestReceiverAction to finish.
            Components.taskScope.value.launch { InterestReceiverAction(this@InterestReceiver, intent)() }
        }
    }
}
