package com.garlano.mytunerlib.download

import com.garlano.mytunerlib.analytics.AppEvent
import kotlin.jvm.Transient

/**
 * key is a transient field, so Java serialization skips it. code may be null.
 */
public data class DownloadEvent(
    @Transient override val key: String,
    val timestamp: Long,
    val name: String,
    val count: Int,
    val index: Int,
    val code: Int?,
    val level: Int
) : AppEvent()
