package com.cyleren

import android.telephony.ServiceState

/**
 * Collects the service state of the SIM the telephony monitor watches while started: each new
 * state becomes serviceStateInfo through the cell-state helper.
 */
class ServiceStateCollector(
    @JvmField val configHolder: ConfigStore,
    @JvmField val telephonyMonitor: SimTelephonyMonitor?,
    @JvmField val cellStateHelper: com.google.firebase.inappmessaging.display.internal.layout.util.a,
    @JvmField val listenerRegistry: TelephonyListenerRegistry,
) : ServiceStateListener {
    @JvmField @Volatile var serviceStateInfo: ServiceStateInfo? = null
    @JvmField @Volatile var isStarted = false
    @JvmField var startedAtMs = 0L

    fun reset() {
        isStarted = false
        serviceStateInfo = null
    }

    fun startCollecting() {
        startedAtMs = System.currentTimeMillis()
    }

    override fun onServiceState(state: ServiceState) {
        if (isStarted) {
            serviceStateInfo = cellStateHelper.buildCellState(state)
        }
    }
}
