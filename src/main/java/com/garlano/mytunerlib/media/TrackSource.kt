package com.garlano.mytunerlib.media

/** Where a media item lives (its source); items carry it as given. */
interface TrackSource
