package com.tordato.utils.tracking

/**
 * Manufacturers on whose Android 10 devices the Monedata SDK is stopped instead of started.
 */
object ManufacturerBlocklist {
    @JvmField
    val manufacturers: List<String> = listOf("Xiaomi", "Huawei", "HONOR")
}
