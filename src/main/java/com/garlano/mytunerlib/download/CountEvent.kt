package com.garlano.mytunerlib.download

import com.garlano.mytunerlib.analytics.AppEvent
import kotlin.jvm.Transient

/**
 * key is transient and left out of Java serialization. level may be null.
 */
public data class CountEvent(
    @Transient override val key: String,
    val timestamp: Long,
    val count: Int,
    val level: Int?
) : AppEvent()
