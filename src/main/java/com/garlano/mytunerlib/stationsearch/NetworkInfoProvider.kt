/*
 * Supplies session-derived values chosen by `kind`: the operator name, the network cost, the
 * network context, the state's key or token, a resolved lookup key, and by default a
 * SyncDispatcher. The default branch passes new instances of this class with kinds 3, 4 or 5 as
 * suppliers, so those values are read only when the dispatcher invokes them, not when it is built.
 */
package com.garlano.mytunerlib.stationsearch

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.garlano.mytunerlib.core.device.network.state.NetworkCost
import com.garlano.mytunerlib.model.strings.lookup.KeyResolver
import com.garlano.mytunerlib.sync.SyncDispatcher
import com.ironsource.adqualitysdk.sdk.adapters.j7

class NetworkInfoProvider(
    private val session: SearchSession,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            0 -> runCatching {
                (session.context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName
            }.getOrNull()
            // A missing service, a thrown exception or an unknown answer all give null here.
            1 -> session.context.runCatching {
                (applicationContext?.getSystemService("connectivity") as? ConnectivityManager)?.isActiveNetworkMetered
            }
                .getOrNull().let {
                    when (it) {
                        true -> NetworkCost.METERED
                        false -> NetworkCost.UNMETERED
                        // When meteredness cannot be determined, the network is counted as
                        // METERED.
                        null -> NetworkCost.METERED
                    }
                }

            2 -> session.network().context
            // Kinds 3 and 4 require `session.state` to be non-null at the moment they are invoked,
            // or `!!` throws NullPointerException.
            3 -> session.state!!.key
            4 -> session.state!!.token
            5 -> KeyResolver.resolve(session.playback.serviceConfig.lookupKey)
            else -> {
                val network = session.state
                val ua = session.playback
                // A null state and a disabled state both take the lookup-key branch. Only here,
                // with state seen as enabled, are the key and token suppliers handed out.
                if (network?.enabled == true) {
                    SyncDispatcher(ua.serviceConfig, j7(), NetworkInfoProvider(session, 3),
                        network.label,
                        NetworkInfoProvider(session, 4)
                    )
                } else {
                    SyncDispatcher(ua.serviceConfig, j7(), NetworkInfoProvider(session, 5),
                        "lookup.example",
                        { null }
                    )
                }
            }
        }

}
