package com.garlano.mytunerlib.config

/** The context the SDK tracker looks its hidden names up in (the tracker's f_3). */
open class KeyContext
