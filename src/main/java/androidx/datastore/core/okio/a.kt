package androidx.datastore.core.okio

import android.content.Context
import com.garlano.ituner.media.service2.dependencies.reachability.ReachabilityMonitor
import com.garlano.ituner.media.service2.dependencies.reachability.ReachabilityRaceScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * App class (placed here by the optimizer): the media service's "internet reachable" flag. It is
 * checked once when the service creates it; the player reads it to pick 5 or 2 retries and to
 * report play failures.
 */
class a(val context: Context) {
    @JvmField
    val a_4 = AtomicBoolean(false)

    init {
        GlobalScope.launch(Dispatchers.IO) { ReachabilityMonitor(this@a).run() }
    }

    companion object {
        /**
         * Races the DNS lookups of google.com and baidu.com; the first answer decides.
         */
        @JvmStatic
        suspend fun a(store: a): Boolean = ReachabilityRaceScope(store).run()
    }
}
