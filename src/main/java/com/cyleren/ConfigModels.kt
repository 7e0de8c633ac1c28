package com.cyleren

import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/** A parsed configuration ([ParseSuccess]) or the reason it could not be parsed ([ParseFailure]). */
sealed class ParseResult {
    companion object {
        /** The JSON a failed serialization gives: an empty object (the failure is logged). */
        @JvmStatic
        fun onJsonError(settings: com.explorestack.protobuf.adcom.i): JSONObject {
            Timber.w("SDK config: JSON error (%s)", settings.javaClass.simpleName)
            return JSONObject()
        }

        /** The same fallback under the name the SDK helper bag (layout.util.a) uses. */
        @JvmStatic
        fun toFallbackJson(settings: com.explorestack.protobuf.adcom.i): JSONObject = onJsonError(settings)
    }
}

class ParseSuccess(@JvmField val value: SdkConfig) : ParseResult()

class ParseFailure(@JvmField val error: Throwable) : ParseResult()

/** A task of the configuration, by name. */
class TaskEntry(@JvmField val name: String)

/** The UDP test's settings: servers, packet size and count, timeout, delay between packets, port and default server. */
class UdpTestConfig(
    @JvmField val testServers: List<String>,
    @JvmField val packetSizeBytes: Int,
    @JvmField val packetCount: Int,
    @JvmField val timeoutMs: Long,
    @JvmField val packetDelayMs: Int,
    @JvmField val port: Int,
    @JvmField val testServerDefault: String?,
)

/** How the throughput tests pick their server: latency thresholds (ms) per network generation, the method and the server lists. */
class ServerSelectionConfig(
    @JvmField val latencyThreshold: Int,
    @JvmField val latencyThreshold2g: Int,
    @JvmField val latencyThreshold2gp: Int,
    @JvmField val latencyThreshold3g: Int,
    @JvmField val latencyThreshold3gp: Int,
    @JvmField val latencyThreshold4g: Int,
    @JvmField val selectionMethod: String,
    @JvmField val downloadServers: List<String>,
    @JvmField val uploadServers: List<String>,
    @JvmField val latencyServers: List<String>,
)

/** Server lists as JSON arrays of host names. */
class ServerListMapper {
    fun fromJson(array: JSONArray): List<String> = (0 until array.length()).map { array.getString(it) }

    fun toJson(servers: List<String>): JSONArray = JSONArray(servers)
}

/** The UDP test servers as a JSON array of host names. */
class TestServerMapper {
    fun fromJson(array: JSONArray): List<String> = (0 until array.length()).map { array.getString(it) }
}

/** Reading optional config values, and the built-in measurement defaults (no data limit). */
object ConfigUtils {
    @JvmStatic
    fun defaultValues(): MeasurementConfig = MeasurementConfig(DataLimitConfig(0L, 0L, null))

    @JvmStatic
    fun readInt(key: String, json: JSONObject): Int? = if (json.has(key) && !json.isNull(key)) json.getInt(key) else null

    @JvmStatic
    fun readLong(key: String, json: JSONObject): Long? = if (json.has(key) && !json.isNull(key)) json.getLong(key) else null

    @JvmStatic
    fun readString(key: String, json: JSONObject): String? = if (json.has(key) && !json.isNull(key)) json.getString(key) else null
}

/** The SDK's long-running pieces: run() does the work, destroy() lets go of what it registered. */
interface BackgroundTask : Runnable {
    fun destroy()
}
