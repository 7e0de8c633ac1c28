package com.tordato.countryradios.screens.regions.detail

import android.location.Location

/** Checks on location fixes before they are used (the optimizer placed them here). */
object LocationChecks {
    /** A fix without an accuracy or from a mock provider is not used. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun shouldDiscard(location: Location): Boolean = !location.hasAccuracy() || location.isFromMockProvider
}
