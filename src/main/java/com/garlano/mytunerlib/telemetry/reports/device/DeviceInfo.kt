/*
 * Holds a snapshot of device, app and network attributes as an entity. When manufacturer and model
 * are not passed, they take the running device's Build values.
 */
package com.garlano.mytunerlib.telemetry.reports.device

import android.os.Build
import com.garlano.mytunerlib.data.model.BaseEntity

data class DeviceInfo(
    val deviceId: String,
    val brand: String,
    val hardware: String,
    val width: Int,
    val height: Int,
    val locale: String,
    val firstSeen: Long,
    val lastSeen: Long,
    val appVersion: String,
    val isRooted: Boolean,
    val isEmulator: Boolean,
    val osVersion: String,
    val carrier: String,
    val networkType: String,
    val timezone: String,
    val language: String,

    val manufacturer: String = Build.MANUFACTURER,
    val model: String = Build.MODEL
) : BaseEntity()
