package com.garlano.mytunerlib.location

/** How flushing the pending locations ended. */
class FlushResult(@JvmField val result: Result<Unit>)
