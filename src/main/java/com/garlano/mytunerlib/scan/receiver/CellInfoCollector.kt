package com.garlano.mytunerlib.scan.receiver

/**
 * The cell-info scan's broadcast registration: receiver (a com.facebook.internal.d) is registered
 * in context for filter once cellInfos holds entries.
 */
class CellInfoCollector(
    @JvmField val context: Any?,
    @JvmField val filter: Any?,
    @JvmField val receiver: Any?,
    @JvmField val cellInfos: Any? = ArrayList<Any?>()
)
