/*
 * Immutable record of a sample's coordinates, bitrate, channels, container, duration and three
 * optional strings.
 */
package com.garlano.mytunerlib.storage

import androidx.media3.container.e

data class MediaSampleInfo(
    val latitude: Double,
    val longitude: Double,
    val bitrate: Int,
    val channels: Int,
    val container: e,
    val durationUs: Long,
    val name: String?,
    val url: String?,
    val token: String?
)
