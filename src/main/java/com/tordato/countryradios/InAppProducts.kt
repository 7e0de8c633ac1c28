package com.tordato.countryradios

/**
 * The app's one-time in-app products: the pro version (no ads).
 */
object InAppProducts {
    @JvmField
    val products: List<String> = listOf("pro_upgrade")
}
