/*
 * Holds one location reading with coordinates, timestamp, altitude, accuracy and optional bearing.
 */
package com.garlano.mytunerlib.model.location.tracking.geo.fix

data class GeoFix(
    val latitude: Double,
    val longitude: Double,
    val timestampMs: Long,
    val altitudeM: Double,
    val accuracyM: Double,
    val bearing: Float?
)
