package de.pellatec.truth.external

import android.content.Context
import android.location.LocationManager
import com.garlano.ituner.BaseApplication
import de.pellatec.truth.LocationFetcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.D
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Start (b) and stop (a) of the GeoTruth location SDK, as GeoTruthInitializer launches them after
 * Remote Config's INIT_GEOTRUTH_SDK (R8 coroutine classes: kind, completion). The switch is
 * recorded in the SDK's preferences; start runs the SDK's location engine (LocationFetcher) on the
 * passive provider until stop.
 */
private fun setGeoTruthEnabled(enabled: Boolean) {
    BaseApplication.instance.getSharedPreferences("geotruth", Context.MODE_PRIVATE)
        .edit().putBoolean("enabled", enabled).apply()
    Timber.d("GeoTruth SDK %s", if (enabled) "started" else "stopped")
}

/** The running location collection (null while stopped). */
private var locationJob: Job? = null

class b(private val kind: Int, private val completion: Continuation<*>?) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        setGeoTruthEnabled(true)
        locationJob?.cancel()
        locationJob = scope.launch {
            try {
                LocationFetcher(BaseApplication.instance).collectUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0f)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // No location permission or no provider: the SDK runs without locations.
                Timber.w(e, "GeoTruth location updates ended")
            }
        }
    }
}

class a(private val kind: Int, private val completion: Continuation<*>?) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        setGeoTruthEnabled(false)
        locationJob?.cancel()
        locationJob = null
    }
}
