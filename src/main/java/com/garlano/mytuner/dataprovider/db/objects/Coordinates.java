package com.garlano.mytuner.dataprovider.db.objects;

/** A position on earth (the user's, when known), in degrees. */
public final class Coordinates {
    public final double latitude;
    public final double longitude;

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "Coordinates(" + latitude + ", " + longitude + ")";
    }
}
