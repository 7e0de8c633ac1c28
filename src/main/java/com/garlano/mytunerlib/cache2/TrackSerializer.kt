package com.garlano.mytunerlib.cache2

/** Marks the serializer (factory) of one kind of cached item; each kind hands out its own. */
interface TrackSerializer
