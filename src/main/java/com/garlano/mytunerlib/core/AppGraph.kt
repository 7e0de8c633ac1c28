package com.garlano.mytunerlib.core

import com.garlano.mytunerlib.core.runtime.async.support.TaskLauncher

/** The library's shared objects, created on first use. */
object AppGraph {
    @JvmField
    val launcherLazy: Lazy<Any> = lazy { TaskLauncher() }
}
