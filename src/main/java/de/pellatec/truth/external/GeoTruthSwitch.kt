package de.pellatec.truth.external

import android.content.Context
import com.garlano.ituner.BaseApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.D
import timber.log.Timber

/**
 * Start (b) and stop (a) of the GeoTruth location SDK, as GeoTruthInitializer launches them after
 * Remote Config's INIT_GEOTRUTH_SDK (R8 coroutine classes: kind, completion). The SDK's location
 * engine (LocationFetcher) is not in this tree, so the switch is recorded in the SDK's preferences.
 */
private fun setGeoTruthEnabled(enabled: Boolean) {
    BaseApplication.instance.getSharedPreferences("geotruth", Context.MODE_PRIVATE)
        .edit().putBoolean("enabled", enabled).apply()
    Timber.d("GeoTruth SDK %s", if (enabled) "started" else "stopped")
}

class b(private val kind: Int, private val completion: Continuation<*>?) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) = setGeoTruthEnabled(true)
}

class a(private val kind: Int, private val completion: Continuation<*>?) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) = setGeoTruthEnabled(false)
}
