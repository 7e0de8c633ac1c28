package com.garlano.mytunerlib.download

import com.garlano.mytunerlib.analytics.AppEvent
import kotlin.jvm.Transient

/**
 * Only key, timestamp and code are non-null. key is transient and left out of Java serialization.
 */
public data class ErrorEvent(
    @Transient override val key: String,
    val timestamp: Long,
    val name: String?,
    val message: String?,
    val code: Int,
    val source: String?,
    val level: Int?
) : AppEvent()
