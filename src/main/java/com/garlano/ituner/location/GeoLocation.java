/*
 * Immutable coordinate value holding a latitude/longitude pair and an integer source code,
 * compared, hashed and printed field by field.
 */
package com.garlano.ituner.location;

import androidx.compose.animation.core.f;

public final class GeoLocation {

    public final double latitude;
    public final double longitude;
    public final int source;

    public GeoLocation(double latitude, double longitude, int source) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GeoLocation) {
                GeoLocation geoLocation = (GeoLocation) obj;
                // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, which ==
                // would not do.
                if (Double.compare(this.latitude, geoLocation.latitude) == 0 && Double.compare(this.longitude, geoLocation.longitude) == 0 && this.source == geoLocation.source) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return f.g(source) + androidx.compose.runtime.tooling.c.b(longitude, Double.hashCode(latitude) * 31, 31);
    }

    @Override
    public final String toString() {
        int i = this.source;
        // Trace: source 1 gives "GPS"; source 2 fails the first test, passes the second and gives
        // "NETWORK_IP"; 0 or any other value gives the literal text "null".
        return "MytunerLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ", source=" + (i != 1 ? i != 2 ? "null" : "NETWORK_IP" : "GPS") + ")";
    }
}
