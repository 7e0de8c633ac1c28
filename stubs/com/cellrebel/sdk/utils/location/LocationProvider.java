package com.cellrebel.sdk.utils.location;

import android.location.Location;

/**
 * Stand-in for the CellRebel SDK's location provider (the SDK is not served): d holds the last
 * location the fused-location callback reported.
 */
public class LocationProvider {
    public volatile Location d;
}
