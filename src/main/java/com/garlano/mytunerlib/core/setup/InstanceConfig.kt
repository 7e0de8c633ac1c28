package com.garlano.mytunerlib.core.setup

import android.content.Context

/** How the shared library instance is set up. */
class InstanceConfig(
    val context: Context,
    val debug: Boolean,
    val autoInit: Boolean,
    val logger: com.google.firebase.perf.logging.b,
)
