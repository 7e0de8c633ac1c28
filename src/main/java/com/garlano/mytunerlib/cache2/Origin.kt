package com.garlano.mytunerlib.cache2

/** Where a cached station came from: the app's server or the local database. */
enum class Origin { REMOTE, LOCAL }
