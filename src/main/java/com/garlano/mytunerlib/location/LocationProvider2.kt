/*
 * Supplies device locations from an in-memory cache, the platform LocationManager and a
 * LocationClient. getRecentLocation looks for an existing fix in three tiers: the cache, then the
 * last known fixes of the non-fused platform providers, then the client's last location. It
 * accepts only a fix that is not flagged unreliable and is younger than the given age. getLocation
 * asks for a fresh fix through the client and falls back to a single platform update. Results pass
 * into updateCachedLocation, which keeps the newest fix by time; with a FallbackLocationClient,
 * client-based requests are skipped.
 */
package com.garlano.mytunerlib.location

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import com.airbnb.lottie.network.c
import com.garlano.mytunerlib.common.AppDispatchers
import com.garlano.mytunerlib.location.FlushResult
import com.garlano.mytunerlib.location.LocationClient
import com.garlano.mytunerlib.model.location.tracking.TrackProgress
import com.garlano.mytunerlib.location.provider.engine.client.fallback.platform.FallbackLocationClient
import com.garlano.mytunerlib.retry.RetryableApiErrors
import com.tordato.countryradios.fragments.awaitCancellable
import com.tordato.countryradios.fragments.awaitWithTimeout
import com.tordato.countryradios.screens.regions.detail.isUnreliable
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import java.util.concurrent.Executors
import java.util.function.Consumer

/**
 * The platform and client calls below need runtime location permission; requestCurrentLocation and
 * fetchLocationLambda catch the SecurityException this can raise.
 */
@SuppressLint("MissingPermission")
public class LocationProvider2(
    private val client: LocationClient,
    private val providerHost: c,
) {
    private val syncLock = RetryableApiErrors()

    // Without the fused client, locations come straight from the platform LocationManager
    private val isFallback = client is FallbackLocationClient

    /**
     * Volatile so a fix written from the executor or main-looper callbacks is visible to
     * coroutines reading it on other threads.
     */
    @Volatile
    private var cachedLocation: Location? = null

    /**
     * Excluded from collectProviderLocations and tried first for priority 100 in pickProvider.
     */
    private val preferredProvider by lazy {
        LocationManager.FUSED_PROVIDER
    }

    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private val executor by lazy {
        Executors.newSingleThreadExecutor()
    }

    /**
     * Replaces the cache only with a strictly newer fix: with the cache at time 1000, a list with
     * times 900 and 1200 stores 1200, and a list holding only 900 leaves it unchanged; an empty
     * list returns at once.
     */
    public fun updateCachedLocation(locations: List<Location>) {
        val newest = locations.maxByOrNull { it.time } ?: return
        val current = cachedLocation
        if (current == null || newest.time > current.time) {
            cachedLocation = newest
        }
    }

    /**
     * A provider whose lookup throws is skipped, and a failure or null manager gives an empty
     * list; toSet drops duplicate provider names.
     */
    public fun collectProviderLocations(): List<Location> {
        val locationManager = providerHost.b_4 as LocationManager?
        val locations = runCatching {
            locationManager?.allProviders.orEmpty()
                .toSet()
                .minus(preferredProvider)
                .mapNotNull { provider ->
                    runCatching { locationManager?.getLastKnownLocation(provider) }.getOrNull()
                }
        }.getOrDefault(emptyList())

        updateCachedLocation(locations)
        return locations
    }

    // Priority codes: 100 high accuracy, 102 balanced, 104 low power, 105 passive
    public fun pickProvider(requestedPriority: Int): String? {
        // For example, 102 tries network first and then passive.
        val candidates = when (requestedPriority) {
            105 -> listOf(LocationManager.PASSIVE_PROVIDER)
            100 -> listOf(
                preferredProvider,
                LocationManager.GPS_PROVIDER,
                LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER
            )

            102, 104 -> listOf(
                LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER
            )

            else -> emptyList()
        }
        // Returns the first candidate for which providerHost.B is true, or null when none passes
        // or the priority is unmatched, such as 101.
        return candidates.firstOrNull {
            providerHost.B(it)
        }
    }

    public suspend fun requestSingleUpdate(requestPriority: Int): Location? {
        val providerCandidate = pickProvider(requestPriority) ?: return null
        val deferred = CompletableDeferred<Location?>()
        // Cancelling completes the deferred with null, which is how a missing LocationManager on
        // API 30+ ends the wait.
        val cancellationSignal = CancellationSignal().apply {
            setOnCancelListener {
                deferred.complete(null)
            }
        }
        // On API 30+ getCurrentLocation delivers its single result on the single-thread executor.
        if (Build.VERSION.SDK_INT >= 30) {
            val executor = executor
            val listener = Consumer<Location?> { result: Location? ->
                deferred.complete(result)
            }
            with(providerHost.b_4 as LocationManager?) {
                if (this != null) {
                    getCurrentLocation(providerCandidate, cancellationSignal, executor, listener)
                } else cancellationSignal.cancel()
            }
        } else {
            // Below API 30 the callback flow registers continuous updates on the main looper;
            // firstOrNull takes the first fix and ends collection, which runs awaitClose and
            // removes the listener.
            deferred.complete(
                callbackFlow {
                    val locationManager = providerHost.b_4 as LocationManager?
                    val listener = LocationListener { location -> trySend(location) }
                    locationManager?.requestLocationUpdates(providerCandidate, 0L, 0f, listener, handler.looper)
                    awaitClose { locationManager?.removeUpdates(listener) }
                }.firstOrNull()
            )
        }
        return deferred.await()
    }

    public suspend fun fetchLastLocation(timeoutMillis: Long): Location? {
        val job = client.lastLocation
        // A non-null result is offered to the cache before returning.
        val result = job.awaitWithTimeout(timeoutMillis, AppDispatchers.onTimeout)
        updateCachedLocation(listOfNotNull(result))
        return result
    }

    public suspend fun requestCurrentLocation(
        priority: Int,
        timeoutMillis: Long?
    ): Location? {
        // A fallback client yields null here; getLocation already routes the fallback case to the
        // platform path.
        if (isFallback) return null
        return if (Build.VERSION.SDK_INT >= 31) {
            try {
                val cancellationSource = CancellationTokenSource()
                client.getCurrentLocation(
                    priority,
                    cancellationSource.token
                ).awaitCancellable(cancellationSource)
            } catch (_: SecurityException) {
                null
            }
        } else {
            // Builds a request carrying the given priority and timeout, with the other fields
            // fixed.
            val request = TrackProgress(0L, 0f, priority, 0L, 0L, 1, timeoutMillis)
            val updates: Flow<List<Location>> = if (isFallback) {
                emptyFlow()
            } else {
                callbackFlow {
                    val callback = object : LocationCallback() {
                        override fun onLocationResult(result: LocationResult) {
                            trySend(result.locations)
                        }
                    }
                    client.requestLocationUpdates(request, callback, handler.looper)
                    awaitClose { client.removeLocationUpdates(callback) }
                }
            }
            // Only the first batch is used, reduced to its newest fix; null if the flow ends
            // without emitting.
            updates
                .firstOrNull()
                ?.maxByOrNull(Location::getTime)
        }
    }

    public suspend fun flushLocations(timeoutMillis: Long): FlushResult {
        // A fallback client has nothing to flush, so success is reported without any call.
        if (isFallback) return FlushResult(Result.success(Unit))
        val result = runCatching {
            val task = client.flushLocations()
            // A timeout throws TimeoutCancellationException, which runCatching turns into a failed
            // result.
            withTimeout(timeoutMillis) {
                task.await()
            }
            Unit
        }
        return kotlin.text.p_2.p(result)
    }

    /**
     * Each tier uses the same freshness test: with recentDelta 60000, a reliable cached fix 30 s
     * old is returned, while one 90 s old falls through to the next tier.
     */
    public suspend fun getRecentLocation(recentDelta: Long): Location? {
        cachedLocation
            ?.takeIf { !it.isUnreliable() && System.currentTimeMillis() - it.time < recentDelta }
            ?.let { return it }

        collectProviderLocations()
            .maxByOrNull { it.time }
            ?.takeIf { !it.isUnreliable() && System.currentTimeMillis() - it.time < recentDelta }
            ?.let {
                updateCachedLocation(listOf(it))
                return it
            }

        // recentDelta also serves as the timeout for fetching the client's last location; a stale
        // or unreliable result becomes null, which leaves the cache untouched.
        return fetchLastLocation(recentDelta)
            .takeIf {
                it != null && !it.isUnreliable() && System.currentTimeMillis() - it.time < recentDelta
            }
            .also {
                updateCachedLocation(listOfNotNull(it))
            }
    }

    public suspend fun getLocation(
        requestPriority: Int,
        requestTimeout: Long?
    ): Location? = when {
        // The fallback client goes straight to a platform single update; otherwise a null from the
        // client falls back to one, and any fix found is cached.
        isFallback -> requestSingleUpdate(requestPriority)
        else -> requestCurrentLocation(requestPriority, requestTimeout)
            ?: requestSingleUpdate(requestPriority)
    }.also { updateCachedLocation(listOfNotNull(it)) }
}
