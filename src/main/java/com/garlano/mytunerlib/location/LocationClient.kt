package com.garlano.mytunerlib.location

import android.location.Location
import android.os.Looper
import com.garlano.mytunerlib.model.location.tracking.TrackProgress
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task

/** A location source: its last fix, a current fix, updates for a request, and flushing pending fixes. */
interface LocationClient {
    val lastLocation: Task<Location?>

    fun getCurrentLocation(priority: Int, token: CancellationToken): Task<Location?>

    fun requestLocationUpdates(request: TrackProgress, callback: LocationCallback, looper: Looper)

    fun removeLocationUpdates(callback: LocationCallback)

    fun flushLocations(): Task<Void?>
}
