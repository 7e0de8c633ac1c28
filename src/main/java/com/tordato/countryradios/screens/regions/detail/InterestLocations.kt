package com.tordato.countryradios.screens.regions.detail

import android.content.Intent
import android.location.Location
import com.garlano.mytunerlib.data.location.GeoRegion
import com.garlano.mytunerlib.model.location.tracking.geo.fix.GeoFix
import com.google.android.gms.location.LocationResult

/** The fixes a location-update broadcast carries (none when it carries no result). */
fun Intent.locationsFromIntent(): List<Location> = LocationResult.extractResult(this)?.locations ?: emptyList()

/** A fix that is not saved: mock, or without an accuracy. */
val Location.isInvalid: Boolean get() = isUnreliable()

/** The app's form of a fix; null when it has no time. */
fun Location.toGeoFix(): GeoFix? =
    if (time <= 0L) null
    else GeoFix(latitude, longitude, time, altitude, accuracy.toDouble(), if (hasBearing()) bearing else null)

/** One region per fix: the circle its accuracy spans. */
fun List<Location>.toRegions(): List<GeoRegion> = map { GeoRegion(it.latitude, it.longitude, it.accuracy) }
