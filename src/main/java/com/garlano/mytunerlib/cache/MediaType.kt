package com.garlano.mytunerlib.cache

/** The type of a cached media item (one shared instance per item class). */
interface MediaType
