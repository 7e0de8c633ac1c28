package com.cyleren

import android.os.Build
import android.telephony.ServiceState
import android.telephony.TelephonyCallback
import org.json.JSONArray
import org.json.JSONObject

/** The built-in measurement settings. */
object MeasurementConfigDefaults {
    @JvmStatic
    fun create(): MeasurementConfig = ConfigUtils.defaultValues()
}

/**
 * Reads the measurement part of a configuration (the keys ConfigBodyMapper writes); a missing key
 * keeps the default's value.
 */
class MeasurementConfigParser {
    fun parse(json: JSONObject, defaults: MeasurementConfig, keepDefaults: Boolean): MeasurementConfig {
        val limit = json.optJSONObject("global_data_limit")
        val config = MeasurementConfig(
            if (limit == null) defaults.globalDataLimit
            else DataLimitConfig(limit.optLong("limit"), limit.optLong("period"), ConfigUtils.readString("scope", limit))
        )
        config.sdkPriority = SdkPriority(ConfigUtils.readString("sdk_priority", json) ?: defaults.sdkPriority.priorityList)
        val devices = json.optJSONArray("excluded_devices")
        config.generalConfig =
            if (devices == null) defaults.generalConfig else GeneralConfig((0 until devices.length()).map { devices.getString(it) })
        val settings = MeasurementSettings()
        settings.exceptionHandlerMode = ConfigUtils.readInt("exception_handler_mode", json) ?: defaults.settings.exceptionHandlerMode
        settings.telephonyListenersEnabled = json.optBoolean("telephony_listeners_enabled", defaults.settings.telephonyListenersEnabled)
        settings.serviceStateEnabled = json.optBoolean("service_state_enabled", defaults.settings.serviceStateEnabled)
        settings.serviceStateConfig = defaults.settings.serviceStateConfig
        config.settings = settings
        return config
    }
}

/** A service state as the SDK reports it: the state and the values its parser read (f, d, g). */
class ServiceStateInfo(@JvmField val state: Int, @JvmField val f: Int?, @JvmField val d: Int?, @JvmField val g: Int?)

/** Reads named values out of a service state's text form (e.g. "nrState=2"). */
class ServiceStateReader {
    fun read(state: ServiceState, name: String): String? =
        Regex("\\b" + Regex.escape(name) + "=([^,} ]+)").find(state.toString())?.groupValues?.get(1)
}

/** Maps a value read from a service state to its number (null when it is not one). */
class ServiceStateMapper {
    fun map(value: String?): Int? = value?.toIntOrNull()
}

/** Told of each new service state. */
interface ServiceStateListener {
    fun onServiceState(state: ServiceState)
}

/** The listeners of the telephony collectors: state and cell listeners. */
class TelephonyListenerRegistry {
    @JvmField val stateListeners: MutableList<Any> = ArrayList()
    @JvmField val cellListeners: MutableList<Any> = ArrayList()

    fun addStateListener(listener: Any) {
        synchronized(stateListeners) { if (listener !in stateListeners) stateListeners.add(listener) }
    }

    fun addCellListener(listener: Any) {
        synchronized(cellListeners) { if (listener !in cellListeners) cellListeners.add(listener) }
    }
}

/** Registers (register) or unregisters the monitor's telephony callback (API 31 and up). */
class TelephonyCallbackTask(@JvmField val register: Boolean, @JvmField val monitor: SimTelephonyMonitor) : Runnable {
    override fun run() {
        val callback = monitor.callback
        if (Build.VERSION.SDK_INT < 31 || callback !is TelephonyCallback) return
        if (register) {
            monitor.telephonyManager.registerTelephonyCallback(monitor.executor, callback)
        } else {
            monitor.telephonyManager.unregisterTelephonyCallback(callback)
            monitor.callback = null
        }
    }
}
