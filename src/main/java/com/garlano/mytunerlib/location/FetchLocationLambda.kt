/*
 * Prefers a location younger than time, else requests a fresh one; a SecurityException yields
 * null.
 */
package com.garlano.mytunerlib.location

import android.location.Location

internal suspend fun LocationProvider2.fetchLocationLambda(
    time: Long,
    requestType: Int
): Location? = try {
    getRecentLocation(time) ?: getLocation(requestType, time)
} catch (_: SecurityException) {
    null
}
