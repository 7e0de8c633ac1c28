package com.garlano.mytunerlib.sensing.location.listener

import android.location.LocationListener

/** The listener a LocationTracker requests location-manager updates with. */
interface LocationUpdatesListener : LocationListener
