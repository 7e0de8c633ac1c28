package com.tordato.countryradios.fragments

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

/**
 * App statics the optimizer merged under this name; each caller's owner adds its members.
 * hybidAppToken: the HyBid app token, set when the HyBid SDK is started. HyBid is not in this
 * build, so it stays blank and the HyBid consent updates (SdkConsentListener) are skipped.
 */
object CommandRunner {
    @JvmField
    var hybidAppToken: String = ""

    /** The task's result once it completes; the token source, when given, is cancelled with the coroutine. */
    @JvmStatic
    suspend fun <T> awaitCompat(task: Task<T>, tokenSource: CancellationTokenSource?): T =
        if (tokenSource != null) task.await(tokenSource) else task.await()

    /**
     * A nearby BLE device seen by a scan as a record (id from its address, name, rank = signal
     * strength in dBm, artist = address, lengthMs = the interval the record covers, note = the
     * source that produced it); null when the result is older than maxAgeMillis. With keep, the
     * record goes to the persister too.
     */
    @JvmStatic
    fun processScanResult(
        result: android.bluetooth.le.ScanResult,
        intervalMillis: Long,
        maxAgeMillis: Long,
        keep: Boolean,
        source: String,
        persister: com.garlano.mytunerlib.retry.store.ResultPersister,
        now: Long,
    ): com.garlano.mytunerlib.settings.audio.AudioTrack2? {
        val ageMillis = (android.os.SystemClock.elapsedRealtimeNanos() - result.timestampNanos) / 1_000_000L
        if (ageMillis > maxAgeMillis) return null
        val device = result.device
        val record = nearbyRecord(device.address, device.name, result.rssi, intervalMillis, source, now - ageMillis)
        if (keep) persister.keep(record)
        return record
    }

    /**
     * The records of a Bluetooth discovery broadcast (ACTION_FOUND: the device and its signal
     * strength); none when the broadcast is older than maxAgeMillis or names no device.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun buildScanResults(
        intent: android.content.Intent,
        receivedAtMillis: Long,
        windowMillis: Long,
        withName: Boolean,
        maxAgeMillis: Long,
        now: Long,
    ): List<com.garlano.mytunerlib.settings.audio.AudioTrack2> {
        if (now - receivedAtMillis > maxAgeMillis) return emptyList()
        val device = intent.getParcelableExtra<android.bluetooth.BluetoothDevice>(android.bluetooth.BluetoothDevice.EXTRA_DEVICE)
            ?: return emptyList()
        val rssi = intent.getShortExtra(android.bluetooth.BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE).toInt()
        val name = if (withName) device.name else null
        return listOf(nearbyRecord(device.address, name, rssi, windowMillis, "discovery", receivedAtMillis))
    }

    /**
     * Runs block; a transient failure (an IOException) is retried after delayMillis, at most three
     * tries in all. Without a block there is nothing to run and the result is null.
     */
    @JvmStatic
    suspend fun retryOnTransientFailures(block: (suspend () -> Any?)?, delayMillis: Long, continuation: Any?): Any? {
        if (block == null) return null
        repeat(2) {
            try {
                return block()
            } catch (e: java.io.IOException) {
                kotlinx.coroutines.delay(delayMillis)
            }
        }
        return block()
    }

    /**
     * Stations of the data provider (StationFetchContinuation's call; it completes at once, so
     * [continuation] is not kept): downloaded again when [forceRefresh] or a country/genre filter
     * is given ([countryCode]/[genre] as ids), else the stored ones; filtered by [stationId] and
     * by [query] in the name, then [offset] skipped and at most [limit] kept (all when not positive).
     */
    @JvmStatic
    fun fetchStations(
        countryCode: String?,
        offset: Long,
        genre: String?,
        forceRefresh: Boolean,
        stationId: Int?,
        query: String?,
        limit: Long,
        continuation: Any?
    ): Any? {
        val countryId = countryCode?.toLongOrNull()
        val genreId = genre?.toLongOrNull()
        var radios: List<com.garlano.mytuner.dataprovider.db.objects.Radio> =
            if (forceRefresh || countryId != null || genreId != null) com.airbnb.lottie.network.c.x(genreId, countryId)
            else com.airbnb.lottie.network.c.v()
        if (stationId != null) radios = radios.filter { it.id == stationId.toLong() }
        if (!query.isNullOrBlank()) radios = radios.filter { it.name?.contains(query, ignoreCase = true) == true }
        radios = radios.drop(offset.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt())
        if (limit > 0) radios = radios.take(limit.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
        return radios
    }

    private fun nearbyRecord(address: String, name: String?, rssi: Int, lengthMillis: Long, source: String, seenAt: Long) =
        com.garlano.mytunerlib.settings.audio.AudioTrack2(
            address.hashCode().toLong(), seenAt, name, null, rssi, address, null, 0L, lengthMillis, false, source, false,
        )
}
