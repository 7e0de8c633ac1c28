package com.garlano.coreprovider.test

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

/**
 * AdMob test device ids for debug runs: this device's id as AdMob derives it (MD5 of ANDROID_ID,
 * upper-case hex). AdManager loads it once and keeps it in cachedIds.
 */
object TestDevices {
    @Volatile
    var cachedIds: List<String>? = null

    @SuppressLint("HardwareIds")
    fun loadTestDeviceIds(context: Context): List<String> {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: return emptyList()
        val digest = MessageDigest.getInstance("MD5").digest(androidId.toByteArray())
        return listOf(digest.joinToString("") { "%02X".format(it) })
    }
}
