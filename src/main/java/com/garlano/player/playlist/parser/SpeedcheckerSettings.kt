package com.garlano.player.playlist.parser

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Whether the Speedchecker measurement SDK runs (remote flag INIT_SPEEDCHECKER_SDK). */
object SpeedcheckerSettings {
    private val COMPONENTS = listOf(
        "com.speedchecker.android.sdk.Services.PassiveMeasurementsService",
        "com.speedchecker.android.sdk.BroadcastReceivers.GeofenceBroadcastReceiver",
        "com.speedchecker.android.sdk.Workers.AlarmReceiver",
        "com.speedchecker.android.sdk.BroadcastReceivers.BootReceiver",
        "com.speedchecker.android.sdk.BroadcastReceivers.UpdateReceiver"
    )

    /** Only a value fetched from the remote backend counts; otherwise null (leave things as they are). */
    @JvmStatic
    fun isEnabled(): Boolean? {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val value = remoteConfig.getValue("INIT_SPEEDCHECKER_SDK")
        if (!remoteConfig.all.containsKey("INIT_SPEEDCHECKER_SDK") || value.source != FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) return null
        return runCatching { value.asBoolean() }.getOrNull()
    }

    /** Switches the SDK's services and receivers off; a component that fails is skipped. */
    @JvmStatic
    fun disable(context: Context) {
        for (name in COMPONENTS) {
            runCatching {
                context.packageManager.setComponentEnabledSetting(
                    ComponentName(context, name),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }
    }
}
