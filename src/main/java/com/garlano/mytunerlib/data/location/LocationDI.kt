package com.garlano.mytunerlib.data.location

import com.garlano.mytunerlib.model.location.tracking.geo.fix.GeoFix

/** The library's location objects, created on first use. */
object LocationDI {
    @JvmField
    val repository: Lazy<LocationRepository> = lazy { LocationRepository() }
}

/** An area of interest: a circle of [radiusM] metres around a fix. */
data class GeoRegion(val latitude: Double, val longitude: Double, val radiusM: Float)

/** Keeps the location fixes and regions the "interest" broadcasts deliver, oldest first. */
class LocationRepository {
    private val savedLocations = mutableListOf<GeoFix>()
    private val savedRegions = mutableListOf<GeoRegion>()

    val locations: List<GeoFix> get() = synchronized(this) { savedLocations.toList() }
    val regions: List<GeoRegion> get() = synchronized(this) { savedRegions.toList() }

    suspend fun saveLocations(fixes: List<GeoFix>) {
        synchronized(this) { savedLocations.addAll(fixes) }
    }

    suspend fun saveRegions(regions: List<GeoRegion>) {
        synchronized(this) { savedRegions.addAll(regions) }
    }
}
