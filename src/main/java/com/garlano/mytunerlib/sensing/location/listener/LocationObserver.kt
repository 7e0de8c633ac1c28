package com.garlano.mytunerlib.sensing.location.listener

/** An observer of tracked locations, kept by a LocationTracker. */
interface LocationObserver
