/*
 * Wraps the fused location provider in suspend functions that return Result instead of throwing.
 * Each call first requires both fine and coarse location permission, and otherwise fails
 * immediately without contacting the provider. getCurrentLocation2 requests a fresh or recent fix
 * and supports cancellation. getLastLocation2 returns the cached last location. A successful
 * Result may still hold a null Location.
 */
package com.garlano.coreprovider.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationProvider2(private val context: Context) {

    @Suppress("LongMethod")
    suspend fun getCurrentLocation2(
        maxUpdateAgeMillis: Long,
    ): Result<Location?> {
        // Both permissions must be granted, so a user who grants only approximate location gets a
        // failure here.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return Result.failure(
                RuntimeException(
                    "LocationProvider error, COARSE and FINE permissions were not granted",
                ),
            )
        }

        // maxUpdateAgeMillis sets how old a cached fix may be and still be returned; 0 forces a
        // new fix.
        val currentLocationRequest = CurrentLocationRequest.Builder()
            .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
            .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            .setMaxUpdateAgeMillis(maxUpdateAgeMillis)
            .build()

        return suspendCancellableCoroutine<Result<Location?>> { cont ->
            val cancellationTokenSource = CancellationTokenSource()
            val task = LocationServices.getFusedLocationProviderClient(context)
                .getCurrentLocation(currentLocationRequest, cancellationTokenSource.token)

            // The provider may complete with a null location, which is passed through as a success
            // holding null.
            task.addOnSuccessListener { location ->
                cont.resume(Result.success(location))
            }.addOnFailureListener { e ->
                cont.resume(Result.failure(e))
            }

            // Cancelling the calling coroutine cancels the token, which stops the pending location
            // request.
            cont.invokeOnCancellation { cancellationTokenSource.cancel() }
        }
    }


    @SuppressLint("MissingPermission")
    suspend fun getLastLocation2(): Result<Location?> {

        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return Result.failure(
                RuntimeException(
                    "LocationProvider error, COARSE and FINE permissions were not granted",
                ),
            )
        }

        // suspendCoroutine is not cancellable, so the caller stays suspended until the task
        // reports success or failure.
        return suspendCoroutine<Result<Location?>> { cont ->
            LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener {
                cont.resume(Result.success(it))
            }.addOnFailureListener {
                cont.resume(Result.failure(it))
            }
        }
    }
}
