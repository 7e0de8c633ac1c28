package androidx.navigation.internal

import androidx.compose.material.ripple.E
import com.google.firebase.perf.metrics.Trace
import com.tordato.countryradios.screens.splash.ChannelSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Called by the splash when the remote config fetch succeeds or fails: stops the fetch trace
 * and signals the waiting start-up task through channel (an app class the optimizer moved here;
 * kind 2 is the splash's).
 */
class c(
    private val trace: Trace,
    private val scope: CoroutineScope,
    private val presenter: E,
    private val channel: Channel<Unit>,
    private val kind: Int
) : (Boolean?) -> Unit {
    override fun invoke(activated: Boolean?) {
        trace.stop()
        // Posted to the main looper, so the fetching task is already waiting in receive() when
        // the signal is sent (a rendezvous channel drops a signal nobody waits for).
        scope.launch(Dispatchers.Main) { ChannelSender(channel).send() }
    }
}
