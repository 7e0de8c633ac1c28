package com.garlano.ituner.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import android.location.Location
import timber.log.Timber

/** The location permission of the near-me features: what is asked for and the position it gives. */
object LocationPermissionHelper {
    @JvmField
    val PERMISSIONS: Array<String> = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    /** Either the coarse or the fine location is allowed. */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean = PERMISSIONS.any {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** Logs the user's answer to the location request. */
    @JvmStatic
    fun onRequestPermissionsResult(activity: Activity, permissions: Array<String>, grantResults: IntArray) {
        permissions.forEachIndexed { i, permission ->
            Timber.d("Location permission %s granted=%s", permission, grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED)
        }
    }

    /**
     * Updates the user's position: the last known one is kept unless force is set or there is none;
     * then a fix is waited for (up to 10 s). Null without permission or fix.
     */
    suspend fun updateLocation(context: Context, force: Boolean): Location? {
        if (!hasLocationPermission(context)) return null
        val last = LocationProvider.lastKnownLocation()
        if (!force && last != null) return last
        return LocationProvider.awaitLocation(context, 10_000L)
    }
}
