package com.garlano.mytunerlib.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The library's shared components, created on first use. */
object Components {
    /** Scope of background tasks started from broadcasts; one failing task does not stop the others. */
    @JvmField
    val taskScope: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
}
