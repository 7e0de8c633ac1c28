package com.garlano.mytunerlib.repository

/** The station the SDK tracker's tasks run for: the app's model Station. */
typealias Station = com.garlano.mytunerlib.model.media.Station
