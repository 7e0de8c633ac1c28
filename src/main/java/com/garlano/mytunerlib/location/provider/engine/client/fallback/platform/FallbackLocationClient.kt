package com.garlano.mytunerlib.location.provider.engine.client.fallback.platform

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.garlano.mytunerlib.location.LocationClient
import com.garlano.mytunerlib.model.location.tracking.TrackProgress
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * The location client where there is no fused location provider: its last fix is the newest
 * last-known fix of the platform providers; current fixes and updates come from the platform
 * directly (LocationProvider2 asks the providers itself), so these give nothing.
 */
@SuppressLint("MissingPermission")
class FallbackLocationClient(private val locationManager: LocationManager?) : LocationClient {
    override val lastLocation: Task<Location?>
        get() = Tasks.forResult(
            locationManager?.allProviders.orEmpty()
                .mapNotNull { runCatching { locationManager?.getLastKnownLocation(it) }.getOrNull() }
                .maxByOrNull { it.time }
        )

    override fun getCurrentLocation(priority: Int, token: CancellationToken): Task<Location?> = Tasks.forResult(null)

    override fun requestLocationUpdates(request: TrackProgress, callback: LocationCallback, looper: Looper) = Unit

    override fun removeLocationUpdates(callback: LocationCallback) = Unit

    override fun flushLocations(): Task<Void?> = Tasks.forResult(null)
}
