package com.garlano.mytunerlib.common

/** The stages of the library's flows, named in their failure logs. */
enum class FlowCallbacks { NEARBY_SCAN }
