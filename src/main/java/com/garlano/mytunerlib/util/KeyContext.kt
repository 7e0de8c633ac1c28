package com.garlano.mytunerlib.util

/** The SDK tracker's key context under this name. */
typealias KeyContext = com.garlano.mytunerlib.config.KeyContext
