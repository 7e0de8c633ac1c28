package com.garlano.mytunerlib

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of the nav host a screen lives in. */
object NavigationHelper {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** The Facebook SDK's sdkInitialized check (placed here by the optimizer). */
    @JvmStatic
    fun y() {
        if (!com.facebook.r.l_3.get()) {
            throw com.facebook.FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
        }
    }
}
