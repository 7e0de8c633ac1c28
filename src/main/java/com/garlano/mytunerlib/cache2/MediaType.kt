package com.garlano.mytunerlib.cache2

/** The same cached-item type as [com.garlano.mytunerlib.cache.MediaType]. */
typealias MediaType = com.garlano.mytunerlib.cache.MediaType
