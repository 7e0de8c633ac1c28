package com.garlano.mytunerlib.platform.location

import androidx.appcompat.widget.w
import com.garlano.mytunerlib.sensing.location.listener.LocationObserver
import java.util.concurrent.CopyOnWriteArraySet

/** Location updates source: [locationService] holds the LocationManager (b_4), [observers] its observers. */
class LocationTracker(val locationService: w) {
    val observers = Observers()

    /** The registered location observers: e(observer) removes one. */
    class Observers {
        private val items = CopyOnWriteArraySet<LocationObserver>()

        fun e(observer: LocationObserver): Boolean = items.remove(observer)
    }
}
