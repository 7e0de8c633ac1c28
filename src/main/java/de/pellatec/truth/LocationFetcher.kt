package de.pellatec.truth

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.HandlerThread
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

/**
 * GeoTruth's location engine: updates from the platform LocationManager (LocationManagerAwaiter)
 * or the fused provider (LocationTaskAwaiter) arrive as lists at [onLocations], which keeps the
 * newest fix. Listener callbacks run on an own HandlerThread ([executor]) whose uncaught errors
 * the [ErrorSuppressor] in [fusedClientClass] may swallow.
 */
class LocationFetcher(context: Context) {
    private val appContext: Context = context.applicationContext

    /** a_4: the platform LocationManager (null on devices without one). */
    @JvmField
    val locationSource = LocationServiceHolder(appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)

    val fusedClient: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(appContext) }

    /** The suppressor of the location thread: a permission withdrawn while updates run is no crash. */
    @JvmField
    val fusedClientClass: Lazy<ErrorSuppressor> = lazy { ErrorSuppressor { it is SecurityException } }

    /** Looper of the thread the listeners are called on. */
    @JvmField
    val executor: Lazy<Looper> = lazy {
        val thread = HandlerThread(System.nanoTime().toString())
        val suppressor = fusedClientClass.value
        thread.setUncaughtExceptionHandler { t, e ->
            if (!suppressor.shouldSuppress(e)) {
                Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(t, e)
            }
        }
        thread.start()
        thread.looper
    }

    /** The newest fix delivered so far. */
    @Volatile
    var lastLocation: Location? = null
        private set

    fun onLocations(locations: List<*>) {
        val newest = locations.lastOrNull { it is Location } as Location? ?: return
        lastLocation = newest
        Timber.d("GeoTruth location %s,%s (%s)", newest.latitude, newest.longitude, newest.provider)
    }

    /**
     * Collects [provider]'s updates until the calling coroutine is cancelled; registration
     * failures (no permission, unknown provider) end it with that error.
     */
    suspend fun collectUpdates(provider: String, minTimeMs: Long, minDistance: Float) {
        val consumer = LocationListConsumer(this)
        callbackFlow<Any?> {
            LocationManagerAwaiter(this@LocationFetcher, provider, minTimeMs, minDistance).await(this)
        }.collect(LocationFlowMapper(FlowCollector { consumer(it as List<*>) }, 1))
    }
}

/** Holds the platform location service in a_4 (DeferredAction and LocationManagerAwaiter read it). */
class LocationServiceHolder(@JvmField val a_4: LocationManager?)
