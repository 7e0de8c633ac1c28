package com.moloco.sdk.internal.publisher

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.tordato.radios.arabic.R

/**
 * An app helper the optimizer moved here: the navigation controller of the main screen's nav host.
 */
object F {
    @JvmStatic
    fun l(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
}
