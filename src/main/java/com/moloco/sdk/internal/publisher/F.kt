package com.moloco.sdk.internal.publisher

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.tordato.radios.arabic.R

/**
 * An app helper the optimizer moved here: the navigation controller of the main screen's nav host.
 */
object F {
    /**
     * The early Moloco SDK start BaseApplication.onCreate makes. The Moloco SDK is not in this build,
     * so it only reports that.
     */
    @JvmStatic
    fun c(context: Context) {
        timber.log.Timber.d("Moloco SDK not in this build: nothing started for %s", context.packageName)
    }

    @JvmStatic
    fun l(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Compose tooling's source-information lookup (placed here by the optimizer): the source path of
     * the group at index and slot, read through reader. Compose is not part of this build.
     */
    @JvmStatic
    fun E(reader: androidx.compose.runtime.tooling.SlotReader, group: Int, slot: Int?): List<Any?> =
        throw UnsupportedOperationException("Compose runtime is not part of this build")

    /** The text of an XML list value without its surrounding blanks (xmlutil's value reader placed here). */
    @JvmStatic
    fun F(value: Any?): String = value.toString().trim()
}
