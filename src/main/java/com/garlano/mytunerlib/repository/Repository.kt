@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.repository

import com.garlano.mytuner.dataprovider.api.APIResponse
import com.garlano.mytuner.dataprovider.api.MyTunerApi
import com.garlano.mytuner.dataprovider.api.MyTunerService
import com.garlano.mytunerlib.model.StationInfo
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The station repository behind the backend (MyTunerApi.service). Its suspend functions are entered
 * in the explicit-continuation form their resume states (AuthContinuation, DownloadContinuation,
 * FetchContinuation, GetContinuation, SyncContinuation) call: a call with a fresh continuation runs
 * the body, a resumed state (sign bit in label) hands the body's outcome on.
 */
class Repository @JvmOverloads constructor(
    private val serviceProvider: () -> MyTunerService? = { MyTunerApi.service }
) {
    private val lock = Mutex()

    /** The stations of the last download, by station id. */
    private val stations = LinkedHashMap<Long, StationInfo>()

    /** Where the last download was made for, and the backend's geolocation of this client. */
    @Volatile var latitude: Double = 0.0
        private set
    @Volatile var longitude: Double = 0.0
        private set
    @Volatile var geolocation: APIResponse.Geolocation? = null
        private set

    /** Asks the backend who/where this client is (geolocation); the answer is kept. */
    fun authenticate(continuation: Continuation<Any?>): Any? {
        if (continuation is AuthContinuation && continuation.label and Int.MIN_VALUE != 0) {
            return outcome(continuation.result)
        }
        val state = AuthContinuation(this, continuation)
        state.repository = this
        state.label = 1
        return suspend {
            val answer = await(service().getGeolocation(MyTunerApi.appCodename))
            geolocation = answer
            answer
        }.startCoroutineUninterceptedOrReturn(state)
    }

    /** Under the lock, downloads the station list for (lat, lon) and keeps it; returns the stations. */
    fun download(lat: Double, lon: Double, continuation: Continuation<Any?>): Any? {
        if (continuation is DownloadContinuation && continuation.label and Int.MIN_VALUE != 0) {
            return outcome(continuation.result)
        }
        val state = DownloadContinuation(this, continuation)
        state.mutex = this
        state.lock = lock
        state.latitude = lat
        state.longitude = lon
        state.label = 1
        return suspend {
            lock.withLock {
                val list = downloadStations()
                stations.clear()
                val iterator = list.iterator()
                state.iterator = iterator
                while (iterator.hasNext()) {
                    val station = iterator.next()
                    state.station = station
                    stations[station.stationId] = station
                }
                latitude = lat
                longitude = lon
                ArrayList(stations.values)
            }
        }.startCoroutineUninterceptedOrReturn(state)
    }

    /** One page of the stations whose name holds [query] (null: all): [limit] from [offset], 0 = to the end. */
    fun fetch(query: String?, offset: Int, limit: Int, continuation: Continuation<Any?>): Any? {
        if (continuation is FetchContinuation && continuation.label and Int.MIN_VALUE != 0) {
            return outcome(continuation.result)
        }
        val state = FetchContinuation(this, continuation)
        state.label = 1
        return suspend { page(query, offset, limit) }.startCoroutineUninterceptedOrReturn(state)
    }

    /** All stations: the kept ones, downloaded first when none are kept. */
    fun loadAll(continuation: Continuation<Any?>): Any? {
        if (continuation is GetContinuation && continuation.label and Int.MIN_VALUE != 0) {
            return outcome(continuation.result)
        }
        val state = GetContinuation(this, continuation)
        state.adapter = this
        state.label = 1
        return suspend { all() }.startCoroutineUninterceptedOrReturn(state)
    }

    /**
     * Paged sync: walks the stations matching [key] in pages of [pageSize] (0: one page), retrying a
     * failing page up to MAX_RETRIES times; returns the number of stations synced.
     */
    fun sync(pageSize: Int, key: String?, continuation: Continuation<Any?>): Any? {
        if (continuation is SyncContinuation && continuation.label and Int.MIN_VALUE != 0) {
            return outcome(continuation.result)
        }
        val state = SyncContinuation(this, continuation)
        state.repository = this
        state.key = key
        state.label = 1
        return suspend {
            val startIndex = kotlin.jvm.internal.Ref.IntRef()
            val endIndex = kotlin.jvm.internal.Ref.IntRef()
            state.startIndex = startIndex
            state.endIndex = endIndex
            var total = 0
            var offset = 0
            var pageCount = 0
            while (true) {
                var retryCount = 0
                var page: List<StationInfo>
                while (true) {
                    try {
                        page = page(key, offset, pageSize)
                        break
                    } catch (e: IOException) {
                        if (++retryCount > MAX_RETRIES) throw e
                        state.retryCount = retryCount
                    }
                }
                startIndex.element = offset
                endIndex.element = offset + page.size
                pageCount++
                total += page.size
                offset += page.size
                state.pageCount = pageCount
                state.total = total
                state.offset = offset
                if (pageSize <= 0 || page.size < pageSize) break
            }
            total
        }.startCoroutineUninterceptedOrReturn(state)
    }

    private suspend fun all(): List<StationInfo> {
        val kept = lock.withLock { ArrayList(stations.values) }
        if (kept.isNotEmpty()) return kept
        val list = downloadStations()
        lock.withLock { list.forEach { stations[it.stationId] = it } }
        return list
    }

    private suspend fun page(query: String?, offset: Int, limit: Int): List<StationInfo> {
        val matching = all().filter { query.isNullOrEmpty() || it.name.contains(query, ignoreCase = true) }
        if (offset >= matching.size) return emptyList()
        val end = if (limit <= 0) matching.size else minOf(matching.size, offset + limit)
        return matching.subList(offset, end)
    }

    private suspend fun downloadStations(): List<StationInfo> {
        val answer = await(service().getRadios(MyTunerApi.appCodename, null, null, null))
        return answer.radios.orEmpty().map { it.toStationInfo() }
    }

    private fun service(): MyTunerService =
        serviceProvider() ?: throw IOException("MyTunerApi is not initialized")

    private fun APIResponse.APIRadio.toStationInfo(): StationInfo = StationInfo(
        id, ArrayList(), name ?: "", artworkUrl ?: "", streamUrl ?: "", 0, 0, 0L, 0L,
        countryId?.toString() ?: "", true, false, "", frequency ?: "", "", "", ""
    )

    companion object {
        const val MAX_RETRIES = 3

        @Suppress("UNCHECKED_CAST")
        private fun outcome(result: Any?): Any? = (result as Result<Any?>).getOrThrow()

        /** Waits for a backend call; its failure cause is rethrown. */
        suspend fun <T> await(future: ListenableFuture<T>): T = suspendCancellableCoroutine { cont ->
            future.addListener({
                try {
                    cont.resumeWith(Result.success(future.get()))
                } catch (e: ExecutionException) {
                    cont.resumeWith(Result.failure(e.cause ?: e))
                } catch (e: Throwable) {
                    cont.resumeWith(Result.failure(e))
                }
            }, MoreExecutors.directExecutor())
            cont.invokeOnCancellation { future.cancel(true) }
        }
    }
}
